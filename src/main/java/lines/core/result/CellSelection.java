/*
 * Holds a final reference to a list of cells, stored as passed in.
 */
package lines.core.result;

import com.rensalix.serializable.tile.Cell;

import java.util.List;

public final class CellSelection {
    public final List<Cell> cells;

    public CellSelection(List<Cell> cells, PlaceholderMarker placeholderMarker) {
        this.cells = cells;
    }

}
