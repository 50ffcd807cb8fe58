package app.game.board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.lines.board.BoardItem;

/** A board of cells. */
public interface CellBoard<P extends BoardItem> extends Board<P, Cell, Dimension> {
}
