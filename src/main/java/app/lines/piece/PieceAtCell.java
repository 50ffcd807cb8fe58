/*
 * Bundles the id, type and cell of one board piece into an immutable value, and pieceAt reads the
 * id and type from a Board for a given cell.
 */
package app.lines.piece;

import app.game.board.Board;

/** A piece as it stands on a cell: its id, type and cell. */
public final class PieceAtCell<P, C> {
    public final int pieceId;
    public final P type;
    public final C cell;

    public PieceAtCell(int pieceId, P type, C cell) {
        this.pieceId = pieceId;
        this.type = type;
        this.cell = cell;
    }

    /** The piece on the board's cell. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <P, C> PieceAtCell<P, C> pieceAt(Board board, C cell) {
        // The cast to P is unchecked, so a mismatch shows up only where the type field is used.
        return new PieceAtCell<>(board.pieceIdAt(cell), (P) board.getPiece(cell), cell);
    }
}
