/*
 * Immutable integer step in columns and rows. of() always builds a new instance and equals is not
 * overridden, so offsets compare by identity.
 */
package app.game.geometry;

/** A step of dx columns and dy rows. */
public final class Offset {
    public final int dx;
    public final int dy;

    public Offset(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public static Offset of(int dx, int dy) {
        return new Offset(dx, dy);
    }
}
