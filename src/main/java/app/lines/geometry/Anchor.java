/*
 * Immutable board position in fractional cell units; Metrics passes it through unchanged.
 */
package app.lines.geometry;

/**
 * A position on the board in cell units; fractions lie between cell centres.
 */
public class Anchor {
    public final float row;
    public final float column;

    public Anchor(float row, float column) {
        this.row = row;
        this.column = column;
    }
}
