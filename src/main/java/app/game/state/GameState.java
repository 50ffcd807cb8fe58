/*
 * Contract for a game's live state, generic over piece, coordinate, dimension and move types. It
 * exposes the board, the side to move and the history, and lets moves be checked, applied and
 * undone.
 */
package app.game.state;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.board.Board;
import app.lines.board.BoardItem;
import app.lines.state.GameClock;

import java.util.List;

/** The state of a game: board, side to move, move history and phase. */
public interface GameState<P extends BoardItem, C extends Coordinate, D extends DimensionType<C>, M extends PieceMove> {
    GameSide getSide();

    boolean undo();

    boolean canUndo();

    List<M> getMoveHistory();

    /**
     * Takes any PieceMove, not only M, so a caller can test a move before passing it to
     * applyPieceMove.
     */
    boolean canMove(PieceMove move);

    void applyPieceMove(PieceMove move);

    GameClock getPhase();

    boolean isGrownAt(C cell);

    Board<P, C, D> getBoard();
}
