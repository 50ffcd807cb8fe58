/*
 * Abstract board view that combines the BaseBoard widget with the BoardSpec contract for one item
 * type, coordinate type and dimension type. Its nested Factory builds such a board for a given
 * dimension.
 */
package game.board.view;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.lines.board.BoardItem;
import app.lines.ui.widget.BaseBoard;
import app.lines.spec.BoardSpec;

public abstract class BoardBase<TYPE extends BoardItem,
                                COORD extends Coordinate,
		                        DIM extends DimensionType<COORD>>
    extends BaseBoard
    implements BoardSpec<TYPE, COORD, DIM> {
	public interface Factory<TYPE extends BoardItem, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
		BoardBase<TYPE, COORD, DIM> create(DIM dimension);
    }
}
