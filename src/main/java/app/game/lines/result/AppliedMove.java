/*
 * Holds the record of one applied move as a MoveResult: the moved piece's index, its MoveOutcome,
 * and the pieces the move placed. Every field is fixed at construction.
 */
package app.game.lines.result;

import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import app.game.move.MoveResult;
import app.lines.piece.PieceAtCell;
import app.lines.session.MoveOutcome;

import java.util.List;

/** A move as it was applied: the moved piece's id, the outcome and the pieces that appeared. */
public final class AppliedMove implements MoveResult {
    public final int pieceIndex;
    public final MoveOutcome outcome;
    public final List<PieceAtCell<LinesPieceType, Cell>> spawnedPieces;
    /** The piece that stood on the target and was placed again, or null. */
    public final PieceAtCell<LinesPieceType, Cell> spawnedPiece;

    /**
     * The list is kept as passed, not copied, so later changes the caller makes to it show through
     * spawnedPieces. spawnedPiece may be null.
     */
    public AppliedMove(int pieceIndex, MoveOutcome outcome,
                       List<PieceAtCell<LinesPieceType, Cell>> spawnedPieces,
                       PieceAtCell<LinesPieceType, Cell> spawnedPiece) {
        this.pieceIndex = pieceIndex;
        this.outcome = outcome;
        this.spawnedPieces = spawnedPieces;
        this.spawnedPiece = spawnedPiece;
    }
}
