/*
 * A screen shown over the game that reports its title and whether it may be skipped, and that is
 * told when it is hidden.
 */
package app.screen;

/**
 * A screen shown over the game.
 */
public interface Screen {
    void onHide();

    boolean isSkippable();

    String getTitle();
}
