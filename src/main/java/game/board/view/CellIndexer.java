/*
 * Maps a cell within a given dimension to an int index.
 */
package game.board.view;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface CellIndexer {
	int indexOf(Cell cell, Dimension dimension);

}
