/*
 * ScoreStore that keeps nothing: putScore discards the score and getScore always returns null.
 */
package app.lines.session;

import com.rensalix.serializable.settings.AIDifficulty;

public class NullScoreStore implements ScoreStore {
    @Override
    public void putScore(AIDifficulty difficulty, long score) {
    }

    @Override
    public Long getScore(AIDifficulty difficulty) {
        return null;
    }
}
