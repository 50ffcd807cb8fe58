/*
 * Adapts a LinesBoard to the generic Game interface, sending side, phase, history, board and
 * dimension queries to that one board object. applyMove checks canApplyMove, copies the board,
 * lets the board evaluate the move, stores any reported score index under the current difficulty,
 * and wraps the result in an AppliedMove. loadGame replays saved moves once the dimension matches,
 * and applySettings updates difficulty.
 */
package lines.core;

import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.DimensionType;

import app.game.api.Game;
import app.game.board.Board;
import app.game.board.CellBoard;
import app.lines.state.GameClock;
import app.game.lines.result.AppliedMove;
import app.lines.session.LinesBoard;
import app.lines.session.MoveOutcome;
import app.lines.session.ScoreStore;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import app.game.move.MoveResult;
import app.lines.piece.PieceAtCell;
import app.game.state.GameState;

import app.util.Helpers;

import java.util.ArrayList;
import java.util.List;

public class LinesGame implements Game {

    public final Logger logger;
    public final LinesBoard linesBoard;
    public final ScoreStore scoreTracker;
    /**
     * The same object as linesBoard, held under the raw GameState type for the generic calls.
     */
    public final GameState gameState;

    public LinesGame(LoggerFactory loggerFactory, LinesBoard linesBoard, ScoreStore scoreTracker) {
        logger = loggerFactory.getLogger(LinesGame.class);
        gameState = linesBoard;
        this.linesBoard = linesBoard;
        this.scoreTracker = scoreTracker;
    }

    @Override
    public GameSide getCurrentSide() {
        return gameState.getSide();
    }

    @Override
    public boolean isFinished() {
        return gameState.getPhase().isOver();
    }

    @Override
    public List getMoves() {
        return gameState.getMoveHistory();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public MoveResult applyMove(PieceMove pieceMove) {
        if (canApplyMove(pieceMove)) {
            final LinesPieceMove move = (LinesPieceMove) pieceMove;
            // The copy is taken before evaluateMove so the moved piece's id is read from the board
            // as it stood before the move.
            final Board fromBoard = (CellBoard) linesBoard.getBoard().copy();
            final MoveOutcome outcome = linesBoard.evaluateMove(move);
            if (outcome != null) {

                // Scoring runs only with a score store and a reported target index, keyed by the
                // board's current difficulty.
                if (scoreTracker != null && outcome.targetIndex != null) {
                    scoreTracker.putScore(linesBoard.getDifficulty(), outcome.targetIndex.intValue());
                }

                final CellBoard<LinesPieceType> cellBoard = (CellBoard<LinesPieceType>) linesBoard.getBoard();

                List<PieceAtCell<LinesPieceType, Cell>> removedPieces = new ArrayList<>();
                // Pieces at the line cells are read from the board as it is after evaluateMove.
                for (Cell lineCell : outcome.lineCells) {
                    removedPieces.add(PieceAtCell.pieceAt(cellBoard, lineCell));
                }

                return new AppliedMove(fromBoard.pieceIdAt(move.getFromCell()), outcome,
                    removedPieces,
                    outcome.movedPiece
                );
            }
        }

        // Reached when the move is rejected or evaluateMove returns null.
        return null;
    }

    @Override
    public GameClock getClock() {
        return gameState.getPhase();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean loadGame(
            TwoPlayerBoardGameSettings settings, DimensionType dimensionType,
            List pieceMoves) {
        logger.info("Loading game with dimension %s num moves %d",
            new Object[]{dimensionType.toString(), pieceMoves.size()});

        // On a dimension mismatch the board is left untouched and false is returned.
        if (!Helpers.equal(dimensionType, currentDimension())) {
            logger.error("Failed to load game due to dimension mismatch: other: %s vs current: %s",
                new Object[]{dimensionType.toString(), currentDimension().toString()});
            return false;
        }

        // Difficulty is set before replay so the moves run under the saved settings.
        linesBoard.setDifficulty(settings.getDifficulty());

        // Moves go straight to applyPieceMove in list order, so no MoveResult is built and no
        // score is stored.
        for (PieceMove pieceMove : (List<PieceMove>) pieceMoves) {
            gameState.applyPieceMove(pieceMove);
        }

        return true;
    }

    @Override
    public DimensionType getDimension() {
        return getBoardState().getDimension();
    }

    @Override
    public final void applySettings(TwoPlayerBoardGameSettings settings, boolean b) {
        com.google.common.collect.ImmutableList.of();
        // Only the settings' difficulty reaches the board here.
        linesBoard.setDifficulty(settings.getDifficulty());
    }

    @SuppressWarnings("rawtypes")
    public Board getBoardState() {
        return gameState.getBoard();
    }

    public final DimensionType currentDimension() {
        return getBoardState().getDimension();
    }

    public final boolean canApplyMove(PieceMove pieceMove) {
        // A move is allowed only while the phase is not stopped and the state accepts it.
        return !gameState.getPhase().isStopped() && gameState.canMove(pieceMove);
    }


}
