/*
 * Immutable pair of floats, columnOffset first; CellMapper uses it both for a ratio and for free
 * space.
 */
package app.lines.geometry;

/**
 * A pair of values along the columns and the rows, e.g. the free space around a grid in cells.
 */
public class Proportion {
    public final float columnOffset;
    public final float rowOffset;

    public Proportion(float columnOffset, float rowOffset) {
        this.columnOffset = columnOffset;
        this.rowOffset = rowOffset;
    }
}
