/*
 * Holds a fixed board padding; padding() returns the same value as the field.
 */
package app.lines.dimens;

/**
 * The padding around the board, in pixels.
 */
public class LayoutBuilder {
    public final float padding;

    public LayoutBuilder(float padding) {
        this.padding = padding;
    }

    public float padding() {
        return padding;
    }
}
