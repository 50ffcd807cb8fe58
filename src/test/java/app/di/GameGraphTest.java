/*
 * Checks the wiring of the whole libGDX object graph in three ways. It follows the startup panel
 * sequence, it sends board taps through the stage's real input path to the match, and it has a
 * game-over record written by one graph and read by a freshly built one. Tests set their own
 * positions with match.reset and then call refreshView, so the view mirrors the new board before
 * any tap. The tap helper turns a cell into a screen point, so hit testing works as it would for
 * real touches.
 */
package app.di;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;
import com.rensalix.linesru.LinesGameListener;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;

import app.lines.LinesGamePresenter;
import app.lines.layout.Point;
import app.lines.session.CandidateSource.Candidate;
import app.lines.session.LinesMatch;
import app.lines.session.ScoreStore;
import game.board.view.Board;
import lines.core.LinesGame;
import org.junit.Test;
import testutil.GdxTestSupport;

import java.util.ArrayList;
import java.util.List;

public class GameGraphTest {
    @Test
    public void startShowsTheSplashThenTheMainPanelWithBoardAndSideWidget() {
        LinesGameListener game = GdxTestSupport.create();
        assertEquals("Splash", game.panels.peek().getTitle());
        // Stepping five seconds and then rendering lets the splash hand over to the main panel.
        GdxTestSupport.act(game, 5);
        game.render();
        assertSame(game.mainPanel, game.panels.peek());
        Board<?> board = (Board<?>) game.mainPanel.boardActor;
        assertTrue(board.getStage() != null && board.getWidth() > 0 && board.pieces.getChildren().size > 0);
        assertSame(game.stage, game.mainPanel.boardView.getOverlayTiles().getStage());
    }

    /**
     * Touches down and up over a cell's centre. The board-local pixel is lifted to stage
     * coordinates and then to screen coordinates, because Stage.touchDown expects screen
     * coordinates with y pointing down.
     */
    static void tap(LinesGameListener game, Cell cell) {
        Board<?> board = (Board<?>) game.mainPanel.boardActor;
        Point pixel = board.cellToPixel(cell);
        Vector2 at = game.stage.stageToScreenCoordinates(board.localToStageCoordinates(new Vector2(pixel.x, pixel.y)));
        game.stage.touchDown((int) at.x, (int) at.y, 0, 0);
        game.stage.touchUp((int) at.x, (int) at.y, 0, 0);
    }

    @Test
    public void tapsMoveABallAlongAFreePathOnly() {
        LinesGameListener game = GdxTestSupport.game();
        LinesMatch match = game.graph.match.get();
        List<Candidate> balls = new ArrayList<>();
        balls.add(new Candidate(LinesPieceType.RED_GROWN, Cell.of(0, 0)));
        // The blue balls at (7,8) and (8,7) are the only orthogonal neighbours of (8,8), so the
        // corner is walled off from the red ball at (0,0).
        balls.add(new Candidate(LinesPieceType.BLUE_GROWN, Cell.of(7, 8)));
        balls.add(new Candidate(LinesPieceType.BLUE_GROWN, Cell.of(8, 7)));
        match.reset(balls);
        game.controller.refreshView();
        tap(game, Cell.of(0, 0));
        assertEquals(Cell.of(0, 0), game.controller.selector.selectedCell);
        // Tapping the walled corner is refused: the red ball stays at (0,0) and the corner stays
        // empty.
        tap(game, Cell.of(8, 8));
        assertTrue(match.isGrownAt(Cell.of(0, 0)) && match.getBoard().isEmpty(Cell.of(8, 8)));
        // The centre is reachable. Stepping 30 seconds lets the move animation finish and the new
        // balls appear.
        tap(game, Cell.of(4, 4));
        GdxTestSupport.act(game, 30);
        Board<?> board = (Board<?>) game.mainPanel.boardActor;
        assertTrue(match.isGrownAt(Cell.of(4, 4)) && !match.isGrownAt(Cell.of(0, 0)));
        assertEquals(LinesPieceType.RED_GROWN, board.pieces.cellGrid.get(Cell.of(4, 4)).value);
        int pieces = 0;
        for (Cell cell : match.boardDimension) {
            pieces += match.getBoard().isEmpty(cell) ? 0 : 1;
        }
        // More pieces than the three loaded balls shows that balls spawned after the move. The
        // view must hold exactly one actor per piece.
        assertTrue(pieces > 3);
        assertEquals(pieces, board.pieces.getChildren().size);
        LinesGamePresenter.GameLayout side = ((LinesGamePresenter) game.mainPanel.boardView).board;
        assertEquals(String.valueOf(match.getLineLength()), side.topCounter.label.getText().toString());
        assertEquals(String.valueOf(match.getPieceCount()), side.bottomCounter.label.getText().toString());
    }

    @Test
    public void gameOverRecordIsReadBackByANewGraph() {
        GameComponent graph = GdxTestSupport.graph();
        LinesMatch match = graph.match.get();
        match.setDifficulty(AIDifficulty.HARD);
        List<Candidate> start = new ArrayList<>();
        for (int column = 0; column < 4; column++) {
            start.add(new Candidate(LinesPieceType.RED_GROWN, Cell.of(0, column)));
        }
        // Four reds in row 0 plus the red moved from (5,4) to (0,4) give five in a row, so the
        // piece count is nonzero before automated play begins.
        start.add(new Candidate(LinesPieceType.RED_GROWN, Cell.of(5, 4)));
        start.add(new Candidate(LinesPieceType.GREEN_GROWN, Cell.of(8, 8)));
        match.reset(start);
        assertNotNull(((LinesGame) graph.game.get()).applyMove(LinesPieceMove.of(Cell.of(5, 4), Cell.of(0, 4))));
        // Automated moves continue until the phase is over. The cap of 500 makes a game that never
        // ends fail the next assertion instead of looping forever.
        for (int moves = 0; !match.getPhase().isOver() && moves < 500; moves++) {
            GdxTestSupport.play(graph);
        }
        assertTrue(match.getPhase().isOver() && match.getPieceCount() > 0);
        // A second graph built from scratch reads the score, so the record outlives the graph that
        // wrote it. Only HARD was played, so EASY stays null.
        ScoreStore store = (ScoreStore) GdxTestSupport.graph().scoreStore.get();
        assertEquals(Long.valueOf(match.getPieceCount()), store.getScore(AIDifficulty.HARD));
        assertNull(store.getScore(AIDifficulty.EASY));
    }
}
