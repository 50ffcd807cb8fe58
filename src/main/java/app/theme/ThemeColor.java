/*
 * One theme colour, with whether it is light, its horizontal and vertical padding, and whether it
 * is rounded.
 */
package app.theme;

/** A theme colour with its padding. */
public final class ThemeColor {
    public final boolean light;
    public final int color;
    public final int padX;
    public final int padY;
    public final boolean rounded;

    public ThemeColor(boolean light, int color, int padX, int padY, boolean rounded) {
        this.light = light;
        this.color = color;
        this.padX = padX;
        this.padY = padY;
        this.rounded = rounded;
    }
}
