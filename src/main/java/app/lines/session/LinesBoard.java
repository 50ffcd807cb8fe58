/*
 * Declares the lines game state over piece types, cells and dimensions, adding difficulty, line
 * length, upcoming colors, empty cells and piece count.
 */
package app.lines.session;

import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.state.GameState;

import java.util.List;

public interface LinesBoard extends GameState<LinesPieceType, Cell, Dimension, LinesPieceMove> {
    void setDifficulty(AIDifficulty difficulty);

    AIDifficulty getDifficulty();

    int getLineLength();

    /**
     * LinesGame treats a null result as a move that was not applied and returns no result.
     */
    MoveOutcome evaluateMove(LinesPieceMove linesPieceMove);

    List<LinesPieceColor> getNextColors();

    List<Cell> getEmptyCells();

    int getPieceCount();
}
