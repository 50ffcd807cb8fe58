package app.lines.geometry;

/**
 * A width and a height in pixels.
 */
public class Context2 {
    public final float width;
    public final float height;

    public Context2(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
