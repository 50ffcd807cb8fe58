/*
 * Holds one game position, made of the board, the upcoming colors and the score; LinesMatch uses
 * it both as its live state and as its undo snapshots.
 */
package app.lines.session;

import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Dimension;

import app.lines.board.BoardStorage;
import app.lines.board.MutableBoard;

import java.util.ArrayList;
import java.util.List;

/**
 * Maintain static board per turn
 */
public final class MatchSnapshot {

    public MutableBoard<LinesPieceType> board;
    public List<LinesPieceColor> nextColors;
    public int score;

    public MatchSnapshot(final Dimension boardDimension) {
        // LinesMatch relies on this being a BoardStorage when it casts the board to write grid
        // values directly.
        this.board = new BoardStorage<>(new LinesPieceType.Factory(), boardDimension);
        this.nextColors = new ArrayList<>();
        this.score = 0;
    }

    /**
     * Copy for undo: nextColors goes into a new list and the board is taken through board.copy().
     */
    public MatchSnapshot(MatchSnapshot matchState) {
        this.board = matchState.board.copy();
        this.nextColors = new ArrayList<>(matchState.nextColors);
        this.score = matchState.score;
    }
}
