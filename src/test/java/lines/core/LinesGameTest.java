/*
 * Tests the Lines rules through Engine on a non-lucky board: free-path moves, line removal and
 * scoring, growing and spawning, game end, undo, difficulty, loading, and round trips of saved
 * state. Each test loads a start position, applies moves through the move helper and checks the
 * match's board, history and counters. A refused move comes back as null, and an applied one as an
 * AppliedMove whose outcome lists the walked path and whose spawn fields report new balls.
 */
package lines.core;

import static org.junit.Assert.*;

import app.game.lines.result.AppliedMove;
import app.lines.session.Engine;
import app.lines.session.MoveOutcome;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import lines.core.config.BoardConfig;
import org.junit.Test;

public class LinesGameTest {
    final Engine e = new Engine(false);
    final LinesPieceType red = LinesPieceType.RED_GROWN;

    static Cell c(int r, int col) {
        return Cell.of(r, col);
    }

    AppliedMove move(Cell from, Cell to) {
        return (AppliedMove) e.game.applyMove(LinesPieceMove.of(from, to));
    }

    @Test
    public void grownBallWalksFreePathElseRefused() {
        // Reds at (1,2), (3,2), (2,1) and (2,3) wall in (2,2) on all four sides, so it cannot be
        // reached. A small ball cannot move, and an occupied grown cell is not a target.
        e.load(c(0, 0), red, c(1, 2), red, c(3, 2), red, c(2, 1), red, c(2, 3), red, c(5, 5), LinesPieceType.RED_SMALL);
        assertNull(move(c(0, 0), c(2, 2)));
        assertNull(move(c(5, 5), c(5, 6)));
        assertNull(move(c(0, 0), c(1, 2)));
        // Refused moves add nothing, so the history still holds only the loaded start.
        assertEquals(1, e.match.getMoveHistory().size());
        assertEquals(red, e.match.getBoard().getPiece(c(0, 0)));
        int id = e.match.getBoard().pieceIdAt(c(0, 0));
        AppliedMove m = move(c(0, 0), c(0, 3));
        assertEquals(id, m.pieceIndex);
        // The path lists every visited cell, including both ends.
        assertEquals(Arrays.asList(c(0, 0), c(0, 1), c(0, 2), c(0, 3)), m.outcome.cells);
        assertEquals(red, e.match.getBoard().getPiece(c(0, 3)));
        assertTrue(e.match.getBoard().isEmpty(c(0, 0)));
    }

    @Test
    public void lineOfFiveVanishesAndScores() {
        // Four reds in row 4 plus the red moved to (4,4) make five in a row. All five vanish, the
        // score becomes scoreForBalls(5) and no grown ball remains.
        e.load(c(4, 0), red, c(4, 1), red, c(4, 2), red, c(4, 3), red, c(0, 4), red);
        MoveOutcome o = move(c(0, 4), c(4, 4)).outcome;
        assertEquals(5, o.nextPieces.size());
        assertEquals(e.match.scoreForBalls(5), e.match.getPieceCount());
        assertEquals(0, e.count(true));
        assertTrue(o.lineCells.isEmpty());
    }

    @Test
    public void withoutLineSmallsGrowAndPreviewedColoursSpawn() {
        // Without a line, the blue small ball grows, and three small balls appear in the previewed
        // colours, in preview order, on the cells the spawn list reports.
        e.load(c(0, 0), red, c(8, 8), LinesPieceType.BLUE_SMALL);
        List<LinesPieceColor> next = new ArrayList<>(e.match.getNextColors());
        AppliedMove m = move(c(0, 0), c(0, 1));
        assertEquals(LinesPieceType.BLUE_GROWN, e.match.getBoard().getPiece(c(8, 8)));
        assertEquals(3, m.spawnedPieces.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(LinesPieceType.smallTypeFromColor(next.get(i)), m.spawnedPieces.get(i).type);
            assertEquals(m.spawnedPieces.get(i).type, e.match.getBoard().getPiece(m.spawnedPieces.get(i).cell));
        }
    }

    @Test
    public void neverSpawnsMoreThanTheEmptyCells() {
        // Only (8,8) is empty. Moving (8,7) there frees exactly one cell, so exactly one ball
        // spawns, 80 grown balls remain and the game goes on.
        e.load(e.fullBoardExcept(c(8, 8)));
        assertEquals(1, move(c(8, 7), c(8, 8)).spawnedPieces.size());
        assertEquals(80, e.count(true));
        assertFalse(e.game.isFinished());
    }

    @Test
    public void fullBoardOfGrownBallsEndsGame() {
        // The last pair is (8,8), so only that ball becomes small. Moving onto it relocates it as
        // a grown ball, leaving 81 grown balls. The game then ends with the second side as winner,
        // and further moves are refused.
        Object[] p = e.fullBoardExcept();
        p[p.length - 1] = ((LinesPieceType) p[p.length - 1]).getSmallType();
        e.load(p);
        AppliedMove m = move(c(8, 7), c(8, 8));
        assertNotNull(m.spawnedPiece);
        assertEquals(81, e.count(true));
        assertTrue(e.game.isFinished());
        assertEquals(GameSide.SECOND, e.game.getClock().winner);
        assertNull(move(c(0, 0), c(0, 1)));
    }

    @Test
    public void undoRestoresBoardColoursAndScoreButNotStart() {
        // The first move completes a five-ball line. Two undos bring back a score of 0, the
        // original preview colours and all six reds, including (0,4). The loaded start cannot be
        // undone, so a third undo returns false.
        e.load(c(4, 0), red, c(4, 1), red, c(4, 2), red, c(4, 3), red, c(0, 4), red, c(7, 7), red);
        List<LinesPieceColor> next = new ArrayList<>(e.match.getNextColors());
        move(c(0, 4), c(4, 4));
        move(c(7, 7), c(7, 8));
        assertTrue(e.match.undo());
        assertTrue(e.match.undo());
        assertEquals(0, e.match.getPieceCount());
        assertEquals(next, e.match.getNextColors());
        assertEquals(6, e.count(true));
        assertEquals(red, e.match.getBoard().getPiece(c(0, 4)));
        assertFalse(e.match.canUndo());
        assertFalse(e.match.undo());
    }

    @Test
    public void setDifficultyRestartsWithColourCount() {
        // Expected colour counts, indexed by difficulty ordinal. Each setDifficulty restarts with
        // a one-move history of three grown and three small balls.
        int[] expected = {5, 7, 8, 9};
        for (AIDifficulty d : AIDifficulty.values()) {
            e.match.setDifficulty(d);
            assertEquals(expected[d.ordinal()], e.match.colorCount);
            assertEquals(1, e.match.getMoveHistory().size());
            assertEquals(3, e.count(true));
            assertEquals(3, e.count(false));
        }
    }

    @Test
    public void loadReplaysMovesAndRefusesOtherDimension() {
        e.match.setDifficulty(AIDifficulty.HARD);
        List<LinesPieceMove> moves = new ArrayList<>(e.match.getMoveHistory());
        // A dimension other than nine by nine is refused and leaves the difficulty unchanged. The
        // matching dimension replays the history exactly and takes the difficulty from the
        // settings.
        assertFalse(e.game.loadGame(Engine.settings(AIDifficulty.EASY), Dimension.of(8, 8), moves));
        assertEquals(AIDifficulty.HARD, e.match.getDifficulty());
        assertTrue(e.game.loadGame(Engine.settings(AIDifficulty.HARD), Dimension.of(9, 9), moves));
        assertEquals(moves, e.match.getMoveHistory());
        LinesMoveCodec codec = (LinesMoveCodec) new LinesMoveCodecFactory(BoardConfig::largeBoard).get();
        assertEquals(LinesPieceMove.of(c(2, 4), c(8, 8)), codec.decodeMove(new byte[]{0, 22, 80}, 1));
    }

    @Test
    public void movingOntoSmallBallRelocatesIt() {
        e.load(c(0, 0), red, c(0, 2), LinesPieceType.BLUE_SMALL);
        // A grown ball may land on a small one. The small ball moves elsewhere, grows there and is
        // reported as spawnedPiece.
        AppliedMove m = move(c(0, 0), c(0, 2));
        assertEquals(red, e.match.getBoard().getPiece(c(0, 2)));
        assertEquals(LinesPieceType.BLUE_GROWN, e.match.getBoard().getPiece(m.spawnedPiece.cell));
    }

    @Test
    public void longerAndDiagonalLinesScoreMore() {
        // Reds lie on the main diagonal with a gap at (4,4). Moving (8,4) into the gap completes a
        // diagonal of seven, all seven are removed, and the score is 9.
        e.load(c(0, 0), red, c(1, 1), red, c(2, 2), red, c(3, 3), red, c(5, 5), red, c(6, 6), red, c(8, 4), red);
        MoveOutcome o = move(c(8, 4), c(4, 4)).outcome;
        assertEquals(7, o.nextPieces.size());
        assertEquals(9, e.match.getPieceCount());
    }

    @Test
    public void savedGameReadsBackAndLoads() {
        e.load(c(0, 0), red, c(8, 8), LinesPieceType.BLUE_SMALL);
        move(c(0, 0), c(0, 1));
        // The state goes to bytes and back through the serializer's JSON wrapper. The moves must
        // survive unchanged, and loading them restores the HARD difficulty and the moved ball at
        // (0,1).
        serial.JsonWrapper<TwoPlayerBoardGameState> json = new app.di.GameStateSerializerFactory(new app.di.Placeholder()).get();
        TwoPlayerBoardGameState back = json.fromBytes(json.toBytes(new TwoPlayerBoardGameState(
                Engine.settings(AIDifficulty.HARD), e.game.getDimension(), new ArrayList<>(e.match.getMoveHistory()))));
        assertEquals(e.match.getMoveHistory(), back.moves);
        assertTrue(e.game.loadGame(back.settings, back.dimension, back.moves));
        assertEquals(AIDifficulty.HARD, e.match.getDifficulty());
        assertEquals(red, e.match.getBoard().getPiece(c(0, 1)));
    }
}
