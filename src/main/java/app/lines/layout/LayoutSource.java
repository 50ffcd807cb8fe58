/*
 * Maps cells to pixel centres, using the cell size and the free space that CellMapper works out.
 */
package app.lines.layout;

import app.lines.geometry.Size;
import app.lines.geometry.Proportion;
import com.rensalix.serializable.tile.Cell;

/**
 * A grid of equal cells: the cell size and the free space left around the grid, in cells.
 */
public class LayoutSource implements BoardLayout {
    public final Size size;
    public final Proportion proportion;

    public LayoutSource(Size size, Proportion proportion) {
        this.size = size;
        this.proportion = proportion;
    }

    /** The pixel at the centre of the cell. */
    public Point pointFor(Cell cell) {
        return pointAt(cell.getRow(), cell.getColumn());
    }

    /** The pixel at a board position in cell units; whole numbers are cell centres. */
    public Point pointAt(float row, float column) {
        // Adds half the free space as a margin, then the column or row, then half a cell. With
        // width 75 and 2.67 free columns, column 0 lies at (1.33 + 0.5) * 75 = 137.5.
        return new Point((proportion.columnOffset / 2 + column + 0.5f) * size.width,
                (proportion.rowOffset / 2 + row + 0.5f) * size.height);
    }
}
