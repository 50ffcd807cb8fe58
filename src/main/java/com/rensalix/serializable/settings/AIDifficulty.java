/*
 * Four difficulty levels in rising order; the ordinal picks a per-level value and sets the star
 * count.
 */
package com.rensalix.serializable.settings;

/** Difficulty levels, from one star to four. */
public enum AIDifficulty {
    EASY,
    MEDIUM,
    HARD,
    EXPERT;

    /** Picks the value that belongs to the difficulty. */
    public static <T> T get(AIDifficulty difficulty, T easy, T medium, T hard, T expert) {
        // The ordinal indexes the four values in order, so get(HARD, 1, 2, 3, 4) gives 3.
        return java.util.Arrays.asList(easy, medium, hard, expert).get(difficulty.ordinal());
    }

    /** One star per level, e.g. "**" for MEDIUM. */
    public String getStarDescription() {
        return "*".repeat(ordinal() + 1);
    }
}
