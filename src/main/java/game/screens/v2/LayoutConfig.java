/*
 * Two board-fitting limits, both fixed at construction and never recomputed.
 */
package game.screens.v2;

/**
 * Board fitting limits of the main panel.
 */
public class LayoutConfig {
    public final float maxBoardWidth;
    public final float margin;

    public LayoutConfig(float maxBoardWidth, float margin) {
        this.maxBoardWidth = maxBoardWidth;
        this.margin = margin;
    }
}
