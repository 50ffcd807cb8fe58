/*
 * Immutable frame settings, fixed at construction.
 */
package app.lines.config;

/**
 * The frame behind the board: whether there is one, whether it animates, how far it reaches
 * beyond the board, and for a flat frame its inset and ARGB colour.
 */
public class AnimationConfig {
    public final boolean enabled;
    public final boolean animated;
    public final int size;
    public final float width;
    /**
     * Alpha sits in the top byte, as ColorHelper.argb packs it; opaque white, for example, is
     * 0xFFFFFFFF.
     */
    public final int color;

    public AnimationConfig(boolean enabled, boolean animated, int size, float width, int color) {
        this.enabled = enabled;
        this.animated = animated;
        this.size = size;
        this.width = width;
        this.color = color;
    }
}
