/*
 * Immutable set of four edge margins in pixels, passed to the constructor in the order left,
 * right, top, bottom.
 */
package app.geometry;

/** Space kept free at the four edges, in pixels. */
public final class Insets {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public Insets(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
