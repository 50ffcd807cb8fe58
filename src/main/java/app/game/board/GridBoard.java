/*
 * Base for mutable boards on a rows-by-columns Dimension. The grid is fixed at construction and
 * serves as both the dimension and the iterable of cells.
 */
package app.game.board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.lines.board.BoardItem;
import app.lines.board.MutableBoard;

/** A mutable board laid out on a grid of rows and columns. */
public abstract class GridBoard<P extends BoardItem> implements MutableBoard<P> {
    public final Dimension grid;

    protected GridBoard(Dimension grid) {
        this.grid = grid;
    }

    @Override
    public Dimension getDimension() {
        return grid;
    }

    @Override
    public Iterable<Cell> getCells() {
        return grid;
    }

    @Override
    public boolean isOnBoard(Cell cell) {
        // Rows run from 0 to rows−1 and columns from 0 to columns−1, so on a 9×9 grid, row 9 is
        // off the board. A null cell throws a NullPointerException.
        return cell.row >= 0 && cell.row < grid.rows && cell.column >= 0 && cell.column < grid.columns;
    }
}
