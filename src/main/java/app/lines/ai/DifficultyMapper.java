/*
 * Maps a difficulty to its enum ordinal, so the index follows the declaration order of
 * AIDifficulty.
 */
package app.lines.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * The index of a difficulty in the list of difficulties, easiest first.
 */
public final class DifficultyMapper {
    private DifficultyMapper() {
    }

    public static int map(AIDifficulty difficulty) {
        return difficulty.ordinal();
    }
}
