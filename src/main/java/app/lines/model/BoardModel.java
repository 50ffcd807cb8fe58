/*
 * Read-only contract listing a board's cells and the pieces on them.
 */
package app.lines.model;

/** Read access to a board's cells and pieces. */
public interface BoardModel<P, C, D> {
    Iterable<C> getCells();

    /** The piece at the cell, null when empty. */
    P getPiece(C cell);
}
