/*
 * Supplier of the current engine Board, generic over piece, coordinate and dimension types.
 */
package app.lines.index;

import app.game.board.Board;
import app.lines.board.BoardItem;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Gives the current engine board, which tells the piece id on a cell.
 */
public interface CellIndexerSource<T extends BoardItem, C extends Coordinate, D extends DimensionType<C>> {
    Board<T, C, D> indexer();
}
