/*
 * An immutable game status where a null winner means the game is still running; IN_PROGRESS is the
 * shared running instance and won builds a finished one.
 */
package app.lines.state;

import com.rensalix.serializable.side.GameSide;

/** Whether a game runs or is over, and who won. */
public final class GameClock {
    public static final GameClock IN_PROGRESS = new GameClock(null);

    public final GameSide winner;

    public GameClock(GameSide winner) {
        this.winner = winner;
    }

    public static GameClock won(GameSide side) {
        return new GameClock(side);
    }

    public boolean isOver() {
        return winner != null;
    }

    /** A stopped game takes no more moves. */
    public boolean isStopped() {
        // Stopped and over are the same condition here, and both hold exactly when a winner is
        // set.
        return isOver();
    }
}
