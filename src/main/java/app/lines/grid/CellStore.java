/*
 * List with one slot per cell, addressed through Helpers.cellIndex.
 */
package app.lines.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import app.util.Helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One slot per cell of a dimension, in row-major order; slots start empty (null).
 */
public class CellStore<T> {
    public final Dimension dimension;
    public final List<T> items;

    public CellStore(Dimension dimension) {
        this.dimension = dimension;
        // set on an empty ArrayList would throw, so nCopies fills the list first. get on a cell
        // that was never set returns null.
        this.items = new ArrayList<>(Collections.nCopies(dimension.getSize(), null));
    }

    public T get(Cell cell) {
        return items.get(Helpers.cellIndex(cell, dimension));
    }

    public void put(Cell cell, T item) {
        items.set(Helpers.cellIndex(cell, dimension), item);
    }
}
