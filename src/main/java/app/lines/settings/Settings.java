/*
 * Holds whether removed balls shrink rather than fade, a flag fixed at construction.
 */
package app.lines.settings;

/**
 * How removed balls vanish: shrinking or fading.
 */
public class Settings {
    public final boolean shrinkAnimation;

    public Settings(boolean shrinkAnimation) {
        this.shrinkAnimation = shrinkAnimation;
    }

    public boolean useShrinkAnimation() {
        return shrinkAnimation;
    }
}
