/*
 * Contract a screen uses to drive a two-player board game. It reports the side to move, the move
 * list, the clock and the dimension, applies single moves, loads a saved game from settings, a
 * dimension and a move list, and applies new settings.
 */
package app.game.api;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.DimensionType;

import app.game.move.MoveResult;
import app.lines.state.GameClock;

import java.util.List;

/** A game as the screens drive it. */
public interface Game {
    GameSide getCurrentSide();

    boolean isFinished();

    List getMoves();

    /** Null when the move is not allowed. */
    MoveResult applyMove(PieceMove move);

    GameClock getClock();

    boolean loadGame(TwoPlayerBoardGameSettings settings, DimensionType dimensionType, List moves);

    DimensionType getDimension();

    void applySettings(TwoPlayerBoardGameSettings settings, boolean b);
}
