/*
 * Callback contract for game commands; each method takes no arguments and returns nothing.
 */
package app.lines.gameplay;

/**
 * What the main panel's buttons and the save/load panel ask of the game.
 */
public interface Difficulty {
    void openMenu();

    void newGame();

    void rematch();

    void refresh();

    void undo();

    void surrender();

    void back();
}
