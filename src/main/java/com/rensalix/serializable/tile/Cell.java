/*
 * Immutable board position by row and column with value equality, so cells work as map and set
 * keys, as in the path search and line finding; apply shifts a cell by a direction's offset.
 */
package com.rensalix.serializable.tile;

import app.game.geometry.Direction;
import app.game.geometry.Offset;

/** A board cell by row and column (both from 0). */
public final class Cell implements Coordinate {
    public final int row;
    public final int column;

    public Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        return new Cell(row, column);
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /** The cell shifted by the offset (dx columns, dy rows). */
    public Cell apply(Offset offset) {
        // dy moves rows and dx moves columns; the result may lie off the board, which is why the
        // helpers check isOnBoard.
        return of(row + offset.dy, column + offset.dx);
    }

    public Cell apply(Direction direction) {
        return apply(direction.offset);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Cell && ((Cell) o).row == row && ((Cell) o).column == column;
    }

    @Override
    public int hashCode() {
        // The cell (2, 3) hashes to 2 * 31 + 3 = 65.
        return row * 31 + column;
    }

    @Override
    public String toString() {
        return "(" + row + ", " + column + ")";
    }
}
