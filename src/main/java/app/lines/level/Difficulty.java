/*
 * Two-command contract; select receives a difficulty index and whether the choice was confirmed.
 */
package app.lines.level;

/**
 * What the side widget asks of the game: a new game, and the difficulty chooser opened at an index.
 */
public interface Difficulty {
    void restart();

    void select(int difficultyIndex, boolean confirmed);
}
