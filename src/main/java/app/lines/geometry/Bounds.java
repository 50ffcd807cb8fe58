/*
 * Immutable rectangle built on Size, with centerX worked out once in the constructor.
 */
package app.lines.geometry;

/**
 * A rectangle: its lower left corner, its size and its horizontal centre.
 */
public class Bounds extends Size {
    public final float x;
    public final float y;
    public final float centerX;

    public Bounds(float x, float y, float width, float height) {
        super(width, height);
        this.x = x;
        this.y = y;
        this.centerX = x + width / 2;
    }

    /** The rectangle spanning the horizontal range {min, max} and the vertical range {min, max}. */
    public static Bounds of(float[] horizontal, float[] vertical) {
        // Example: of({10, 50}, {20, 80}) gives x 10, y 20, width 40, height 60 and centerX 30.
        return new Bounds(horizontal[0], vertical[0], horizontal[1] - horizontal[0], vertical[1] - vertical[0]);
    }
}
