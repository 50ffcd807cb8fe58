/*
 * Declares the callbacks game code can call on its host: start a match with a name, AI difficulty
 * and Elo for the top and bottom players; set both clocks in milliseconds; show a clock dialog;
 * toggle sound and sides; and handle back, reset, undo and saving settings.
 */
package app.game.callback;

import app.lines.state.GameClock;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

/**
 * A set of callbacks during a game.
 */
public interface GameCallbacks {

    void startMatch(String topPlayerName,
                    AIDifficulty topAiDifficulty,
                    Integer topPlayerElo,
                    String bottomPlayerName,
                    AIDifficulty bottomAiDifficulty,
                    Integer bottomPlayerElo);

    void setTimeLimit(boolean timeout15s, int topRemainMs, int bottomRemainMs);

    void showDialog(GameClock clock, Integer remainingMillis);

    void onBack();

    void setSoundEnabled(boolean music, boolean effects);

    void setSideEnabled(GameSide gameSide, boolean cpu, boolean enable);

    void reset();

    void undo();

    void saveSetting(GameSettingsType key, String value);

}
