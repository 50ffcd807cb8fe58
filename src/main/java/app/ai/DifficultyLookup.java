/*
 * A single-method mapping from AIDifficulty to DifficultyLevel, so a method reference can
 * implement it.
 */
package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/** Finds the level for a difficulty. */
public interface DifficultyLookup {
    DifficultyLevel lookup(AIDifficulty difficulty);
}
