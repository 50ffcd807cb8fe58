/*
 * Holds the chosen game settings as a replaceable current Choice, where each Choice wraps one
 * two-player board game settings object.
 */
package app.rules;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * The settings chosen for the game being played.
 */
public class DifficultyConfig {
    /** One chosen setup. */
    public static final class Choice {
        public final TwoPlayerBoardGameSettings settings;

        public Choice(TwoPlayerBoardGameSettings settings) {
            this.settings = settings;
        }
    }

    /**
     * The field is public and not final, so the current choice can be swapped in place.
     */
    public Choice current;

    public DifficultyConfig(Choice current) {
        this.current = current;
    }

    public Choice getCurrent() {
        return current;
    }
}
