/*
 * Immutable width and height; Bounds extends it with a position.
 */
package app.lines.geometry;

/**
 * A width and a height in pixels.
 */
public class Size {
    public final float width;
    public final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
