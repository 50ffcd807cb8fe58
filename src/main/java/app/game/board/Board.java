/*
 * Generic board contract that joins the model and state views under one cell type C and dimension
 * type D. It adds a bounds check, a content hash that ignores piece ids, and copying.
 */
package app.game.board;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.lines.board.BoardItem;
import app.lines.config.BoardState;
import app.lines.model.BoardModel;

/** A board of pieces; each piece has a type and an id. */
public interface Board<P extends BoardItem, C extends Coordinate, D extends DimensionType<C>>
        extends BoardModel<P, C, D>, BoardState<P, C, D> {
    D getDimension();

    boolean isOnBoard(C cell);

    /** A hash of the cell's content that ignores piece ids. */
    int hashOf(C cell);

    Board<P, C, D> copy();
}
