/*
 * Holds the game's colours as ARGB ints, which Helpers turns into colours for labels and panels.
 */
package app.palette;

/**
 * The game's colours, ARGB.
 */
public final class Palette {
    public static final int DEFAULT = 0xFFFFFFFF;
    public static final int SCORE_TEXT = 0xFFFFD54F;
    public static final int DISABLED = 0xFFE57373;
    public static final int PANEL = 0xFF37474F;
    public static final int RIPPLE = 0xFFFFFFFF;

    private Palette() {
    }
}
