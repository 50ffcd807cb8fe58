/*
 * Records one step of a game's move history: either the starting board setup or a single piece
 * moved from one cell to another. The two factory methods fill exactly one of these forms, leaving
 * the other fields null.
 */
package com.rensalix.serializable.lines.models;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import app.util.Helpers;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

public class LinesPieceMove implements PieceMove {
    public final LinesInitialState initialState;
    public final Cell fromCell;
    public final Cell toCell;

    public LinesPieceMove(LinesInitialState initialState, Cell fromCell, Cell toCell) {
        this.initialState = initialState;
        this.fromCell = fromCell;
        this.toCell = toCell;
    }

    public static LinesPieceMove initialState(LinesInitialState initialState) {
        return new LinesPieceMove(initialState, null, null);
    }

    public static LinesPieceMove of(Cell fromCell, Cell toCell) {
        return new LinesPieceMove(null, fromCell, toCell);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class comparison, so an instance of a subclass never equals a plain
        // LinesPieceMove.
        if (o == null || LinesPieceMove.class != o.getClass()) {
            return false;
        }

        LinesPieceMove entries = (LinesPieceMove) o;

        return Helpers.equal(initialState, entries.initialState) && Helpers.equal(fromCell, entries.fromCell) && Helpers
                .equal(toCell, entries.toCell);
    }

    public Cell getFromCell() {
        return fromCell;
    }

    public LinesInitialState getInitialState() {
        return initialState;
    }

    public Cell getToCell() {
        return toCell;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{initialState, fromCell, toCell});
    }

    /**
     * Tells the two forms apart by initialState alone, so a move built with of() always reports
     * false.
     */
    public boolean isInitialState() {
        return initialState != null;
    }

    /**
     * Lists only the cells; initialState is left out, so a setup move prints both cells as null.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper h = Helpers.toStringHelper(this);
        h.add("fromCell", fromCell);
        h.add("toCell", toCell);
        return h.toString();
    }
}
