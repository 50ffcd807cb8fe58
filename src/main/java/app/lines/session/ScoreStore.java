/*
 * Saves and reads one score per AI difficulty; getScore returns a Long so it can be null.
 */
package app.lines.session;

import com.rensalix.serializable.settings.AIDifficulty;

public interface ScoreStore {
    void putScore(AIDifficulty difficulty, long score);

    Long getScore(AIDifficulty difficulty);
}
