/*
 * Declares the randomness used by a session: percent rolls, bounded indexes, empty-cell sampling,
 * color picking and reseeding.
 */
package app.lines.session;

import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import app.game.board.CellBoard;

import java.util.List;

public interface RandomSource {
    boolean rollPercent(int i);
    int nextIndex(int i);
    List<Cell> pickRandomCells(CellBoard<LinesPieceType> cellBoard, int i);
    List<LinesPieceColor> pickRandomColors(int i, int i1);
    void setSeed(int i);
}
