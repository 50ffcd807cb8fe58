/*
 * Read-only view of board contents for drawing, generic over piece, cell and dimension types.
 */
package app.lines.config;

/** Read access to the pieces on a board, as the board view draws them. */
public interface BoardState<P, C, D> {
    boolean isEmpty(C cell);

    /** The piece at the cell, null when empty. */
    P itemAt(C cell);

    /** The id of the piece at the cell, -1 when empty. */
    int pieceIdAt(C cell);
}
