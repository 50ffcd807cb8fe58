/*
 * An immutable value object: all four splash settings are fixed at construction and read directly
 * from the public fields.
 */
package game.screens.v2;

import com.badlogic.gdx.graphics.Color;

/**
 * What the splash panel shows, and for how many seconds.
 */
public class SplashImage {
    public final boolean show;
    public final String imagePath;
    public final Color backgroundColor;
    public final float duration;

    public SplashImage(boolean show, String imagePath, Color backgroundColor, float duration) {
        this.show = show;
        this.imagePath = imagePath;
        this.backgroundColor = backgroundColor;
        this.duration = duration;
    }
}
