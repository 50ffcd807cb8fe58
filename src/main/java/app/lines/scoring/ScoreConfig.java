/*
 * Holds the prefix that every best-score preference key starts with.
 */
package app.lines.scoring;

/** Where the records are kept: the preference keys start with {@code keyPrefix}. */
public final class ScoreConfig {
    public final String keyPrefix;

    public ScoreConfig(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }
}
