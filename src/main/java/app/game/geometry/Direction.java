/*
 * The four line directions, each carrying its step as an Offset built once when the enum is
 * initialized.
 */
package app.game.geometry;

/** The four directions a line can run in. */
public enum Direction {
    HORIZONTAL(1, 0),
    VERTICAL(0, 1),
    DIAGONAL(1, 1),
    ANTI_DIAGONAL(1, -1);

    /**
     * Kept as a field because values() allocates a new array on every call.
     */
    public static final Direction[] ALL = values();

    public final Offset offset;

    Direction(int dx, int dy) {
        offset = Offset.of(dx, dy);
    }
}
