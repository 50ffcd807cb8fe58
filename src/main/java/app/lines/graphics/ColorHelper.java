/*
 * Static packers for colour ints.
 */
package app.lines.graphics;

/**
 * Packs colour channels (0-255) into ARGB ints.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int argb(int alpha, int red, int green, int blue) {
        // Channels are not masked, so each must stay within 0 to 255. rgb(255, 0, 0) gives
        // 0xFFFF0000, which is a negative int.
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    public static int rgb(int red, int green, int blue) {
        return argb(255, red, green, blue);
    }
}
