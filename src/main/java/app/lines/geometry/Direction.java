/*
 * Compass directions as row and column steps. Adding both steps to a cell moves one square:
 * NORTH_EAST from row 2, column 3 reaches row 3, column 4.
 */
package app.lines.geometry;

/**
 * The eight directions, clockwise from north, with their row and column steps (rows grow upwards).
 */
public enum Direction {
    NORTH(1, 0), NORTH_EAST(1, 1), EAST(0, 1), SOUTH_EAST(-1, 1), SOUTH(-1, 0), SOUTH_WEST(-1, -1), WEST(0, -1),
    NORTH_WEST(1, -1);

    /** The four main directions. */
    public static final Direction[] ALL = {NORTH, EAST, SOUTH, WEST};

    public final int rowStep;
    public final int columnStep;

    Direction(int rowStep, int columnStep) {
        this.rowStep = rowStep;
        this.columnStep = columnStep;
    }
}
