/*
 * Declares a strategy that picks one cell for a piece color from a board and a list of cells.
 */
package app.lines.session;

import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public interface CellChooser {
    Cell chooseCell(LinesBoard linesBoard,
        LinesPieceColor linesPieceColor, List<Cell> list);
}
