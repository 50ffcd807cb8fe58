/*
 * Flat int array sized from the dimension. Its values start at 0 unless fill is called, as
 * BoardStorage does with -1. names turns a value from 0 to 2 into an image name.
 */
package app.lines.grid;

import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

/** One int per cell of a dimension, in row-major order. */
public final class SquareIndex {
    /** Square image names by value: 0 plain, 1 grown piece, 2 piece grown by the last move. */
    public final String[] names = {"plain", "grown", "fresh"};
    public final Dimension dimension;
    public final int[] values;

    public SquareIndex(Dimension dimension) {
        this.dimension = dimension;
        this.values = new int[dimension.getSize()];
    }

    public void fill(int value) {
        Arrays.fill(values, value);
    }
}
