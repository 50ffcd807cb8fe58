/*
 * Fixed board size whose cells are made once, in row-major order, and handed out read-only.
 * Iteration walks that list, so loops over a board visit row 0 from left to right first.
 */
package com.rensalix.serializable.tile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** A rows x columns board; iterates over its cells row by row. */
public final class Dimension implements DimensionType<Cell> {
    public final int rows;
    public final int columns;
    /** All cells in row-major order. */
    public final List<Cell> cells;

    public Dimension(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        // Row-major: for 2x3 the order is (0,0), (0,1), (0,2), (1,0), (1,1), (1,2).
        List<Cell> list = new ArrayList<>();
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                list.add(Cell.of(r, c));
            }
        }
        // Read-only wrapper, so callers can read and iterate the cells but cannot change the list.
        this.cells = Collections.unmodifiableList(list);
    }

    public static Dimension of(int rows, int columns) {
        return new Dimension(rows, columns);
    }

    public int getNumberOfRows() {
        return rows;
    }

    public int getNumberOfColumns() {
        return columns;
    }

    public int getSize() {
        return rows * columns;
    }

    @Override
    public Iterator<Cell> iterator() {
        return cells.iterator();
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only rows and columns, since the cell list follows from them.
        return o instanceof Dimension && ((Dimension) o).rows == rows && ((Dimension) o).columns == columns;
    }

    @Override
    public int hashCode() {
        // A 9x9 dimension hashes to 9 * 31 + 9 = 288.
        return rows * 31 + columns;
    }

    @Override
    public String toString() {
        return rows + "x" + columns;
    }
}
