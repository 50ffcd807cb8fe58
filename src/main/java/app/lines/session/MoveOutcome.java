/*
 * Carries what evaluating one move produced: affected cells, line cells and scores, the moved,
 * spawned and removed pieces, piece count, bonus and an optional score index. Values are set on
 * the public Builder fields and then passed to the constructor.
 */
package app.lines.session;

import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import app.lines.piece.PieceAtCell;

import java.util.List;

public final class MoveOutcome {
    public final List<Cell> cells;
    public final List<Cell> lineCells;
    public final List<Integer> lineScores;
    /**
     * The Integer fields may be null; LinesGame stores a score only when targetIndex is non-null.
     */
    public final Integer bestScore;
    public final PieceAtCell<LinesPieceType, Cell> movedPiece;
    public final List<PieceAtCell<LinesPieceType, Cell>> nextPieces;
    public final int pieceCount;
    public final List<PieceAtCell<LinesPieceType, Cell>> removedPieces;
    public final int bonus;
    public final Integer targetIndex;

    /**
     * Stores the builder's list references as they are, so an outcome and its builder share the
     * same lists.
     */
    public MoveOutcome(Builder builder) {
        this.cells = builder.cells;
        this.lineCells = builder.lineCells;
        this.lineScores = builder.lineScores;
        this.bestScore = builder.bestScore;
        this.movedPiece = builder.movedPiece;
        this.nextPieces = builder.nextPieces;
        this.pieceCount = builder.pieceCount;
        this.removedPieces = builder.removedPieces;
        this.bonus = builder.bonus;
        this.targetIndex = builder.targetIndex;
    }

    /**
     * Unset list fields stay empty, not null; cells, bestScore, movedPiece and targetIndex stay
     * null, and pieceCount and bonus stay 0.
     */
    public static class Builder {
        public List<Cell> cells;
        public List<Cell> lineCells = com.google.common.collect.ImmutableList.of();
        public List<Integer> lineScores;
        public Integer bestScore;
        public PieceAtCell<LinesPieceType, Cell> movedPiece;
        public List<PieceAtCell<LinesPieceType, Cell>> nextPieces;
        public int pieceCount;
        public List<PieceAtCell<LinesPieceType, Cell>> removedPieces;
        public int bonus;
        public Integer targetIndex;

        @SuppressWarnings("unchecked")
        public Builder() {
            // One raw empty ImmutableList is assigned to three differently typed fields, hence the
            // unchecked suppression.
            com.google.common.collect.ImmutableList empty = com.google.common.collect.ImmutableList.of();
            lineScores = empty;
            nextPieces = empty;
            removedPieces = empty;
        }
    }
}
