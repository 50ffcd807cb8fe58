/*
 * Writable board contract on top of CellBoard. copy is narrowed so that a copy stays writable.
 */
package app.lines.board;

import com.rensalix.serializable.tile.Cell;

import app.game.board.CellBoard;

/** A board whose pieces can be placed and removed. */
public interface MutableBoard<P extends BoardItem> extends CellBoard<P> {
    /** Places the piece on an empty cell under a new id. */
    void put(Cell cell, P piece);

    void remove(Cell cell);

    @Override
    MutableBoard<P> copy();
}
