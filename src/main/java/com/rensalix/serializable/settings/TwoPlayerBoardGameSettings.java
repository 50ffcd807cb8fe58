/*
 * Immutable settings of a game: the human's side, the AI difficulty and the time limit; the save
 * translator rebuilds them from their names through onePlayer.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.side.GameSide;

/** Who plays which side, the difficulty and the time limit. */
public final class TwoPlayerBoardGameSettings {
    public final GameSide humanSide;
    public final AIDifficulty difficulty;
    public final TimeConstraints timeConstraints;

    public TwoPlayerBoardGameSettings(GameSide humanSide, AIDifficulty difficulty, TimeConstraints timeConstraints) {
        this.humanSide = humanSide;
        this.difficulty = difficulty;
        this.timeConstraints = timeConstraints;
    }

    /** One player on the given side. */
    public static TwoPlayerBoardGameSettings onePlayer(GameSide side, AIDifficulty difficulty, TimeConstraints time) {
        return new TwoPlayerBoardGameSettings(side, difficulty, time);
    }

    public AIDifficulty getDifficulty() {
        return difficulty;
    }
}
