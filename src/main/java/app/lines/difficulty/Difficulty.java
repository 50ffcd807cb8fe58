package app.lines.difficulty;

import app.lines.score.ScoreFormatter;

/** The current game settings the score store is made with. */
public interface Difficulty extends ScoreFormatter {
}
