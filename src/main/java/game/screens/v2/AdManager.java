/*
 * Fixed board limits for the tutorial screen; the side space is computed once, e.g. 3 steps give
 * 30f.
 */
package game.screens.v2;

/**
 * Board limits of the tutorial screen: the space kept beside the board (in steps of 10 pixels)
 * and the largest board size.
 */
public class AdManager {
    public final float maxBoardSize = 900f;
    public final float sideSpace;

    public AdManager(int sideSteps) {
        this.sideSpace = sideSteps * 10f;
    }
}
