package com.rensalix.serializable.settings;

/** Difficulty levels, from one star to four. */
public enum AIDifficulty {
    EASY,
    MEDIUM,
    HARD,
    EXPERT;

    /** Picks the value that belongs to the difficulty. */
    public static <T> T get(AIDifficulty difficulty, T easy, T medium, T hard, T expert) {
        switch (difficulty) {
            case EASY:
                return easy;
            case MEDIUM:
                return medium;
            case HARD:
                return hard;
            default:
                return expert;
        }
    }

    /** One star per level, e.g. "**" for MEDIUM. */
    public String getStarDescription() {
        return "*".repeat(ordinal() + 1);
    }
}
