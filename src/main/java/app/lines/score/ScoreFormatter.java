/*
 * Supplies the current two-player board game settings on demand, so the difficulty is read at the
 * moment it is needed.
 */
package app.lines.score;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * The current game settings, read for their difficulty.
 */
public interface ScoreFormatter {
    TwoPlayerBoardGameSettings get();
}
