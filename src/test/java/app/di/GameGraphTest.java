package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.math.Vector2;
import com.rensalix.linesru.LinesGameListener;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.lines.LinesGamePresenter;
import app.lines.layout.Point;
import app.lines.session.CandidateSource.Candidate;
import app.lines.session.LinesMatch;
import app.lines.session.ScoreStore;
import app.lines.platform.Platform;
import app.mode.GameMode;
import game.board.view.Board;
import lines.core.LinesGame;
import org.junit.Test;
import testutil.GdxTestSupport;

import java.util.ArrayList;
import java.util.List;

public class GameGraphTest {
    static LinesGameListener start() {
        GdxTestSupport.start();
        LinesGameListener game = new LinesGameListener(null, null, Platform.OSX, GameMode.DESKTOP);
        game.create();
        game.resize(720, 1280);
        assertEquals("Splash", game.panels.peek().getTitle());
        for (int i = 0; i < 5; i++) {
            game.stage.act(1f);
        }
        game.render();
        return game;
    }

    static int pieces(LinesMatch match) {
        int count = 0;
        for (Cell cell : (Dimension) match.getBoard().getDimension()) {
            count += match.getBoard().isEmpty(cell) ? 0 : 1;
        }
        return count;
    }

    @Test
    public void startShowsMainPanelWithBoardAndSideWidget() {
        LinesGameListener game = start();
        assertSame(game.mainPanel, game.panels.peek());
        Board board = (Board) game.mainPanel.boardActor;
        assertTrue(board.getStage() != null && board.getWidth() > 0);
        int balls = pieces(game.graph.match.get());
        assertTrue(balls > 0);
        assertEquals(balls, board.pieces.itemsByIndex.size());
        assertSame(game.stage, game.mainPanel.boardView.getOverlayTiles().getStage());
    }

    @Test
    public void moveWalksThroughTheGraphObjects() {
        LinesGameListener game = start();
        LinesMatch match = game.graph.match.get();
        Board board = (Board) game.mainPanel.boardActor;
        Cell from = null;
        Cell to = null;
        for (Cell a : (Dimension) match.getBoard().getDimension()) {
            for (Cell b : (Dimension) match.getBoard().getDimension()) {
                if (to == null && match.getBoard().isEmpty(b) && match.canMove(LinesPieceMove.of(a, b))) {
                    from = a;
                    to = b;
                }
            }
        }
        tap(game, board, from);
        tap(game, board, to);
        for (int i = 0; i < 60; i++) {
            game.stage.act(0.5f);
        }
        game.render();
        assertEquals(2, match.getMoveHistory().size());
        assertEquals(pieces(match), board.pieces.itemsByIndex.size());
        LinesGamePresenter presenter = (LinesGamePresenter) game.mainPanel.boardView;
        assertEquals(String.valueOf(match.getLineLength()), presenter.board.topCounter.label.getText().toString());
        assertEquals(String.valueOf(match.getPieceCount()), presenter.board.bottomCounter.label.getText().toString());
    }

    static void tap(LinesGameListener game, Board board, Cell cell) {
        for (float x = 0; x < board.getWidth(); x += 4) {
            for (float y = 0; y < board.getHeight(); y += 4) {
                if (cell.equals(board.pixelToCoordinate(new Point(x, y)))) {
                    Vector2 at = game.stage.stageToScreenCoordinates(
                            board.localToStageCoordinates(new Vector2(x + 2, y + 2)));
                    game.stage.touchDown((int) at.x, (int) at.y, 0, 0);
                    game.stage.touchUp((int) at.x, (int) at.y, 0, 0);
                    return;
                }
            }
        }
        throw new AssertionError("no pixel for " + cell);
    }

    @Test
    public void gameOverRecordIsReadBackByANewGraph() {
        GdxTestSupport.start();
        Preferences preferences = Gdx.app.getPreferences("lines-graph-test");
        preferences.clear();
        GameComponent graph = new GameComponent(null, null, Platform.OSX, GameMode.DESKTOP, new AssetManager(), null,
                preferences);
        LinesMatch match = graph.match.get();
        LinesGame game = (LinesGame) graph.game.get();
        match.setDifficulty(AIDifficulty.HARD);
        List<Candidate> start = new ArrayList<>();
        for (int column = 0; column < 4; column++) {
            start.add(new Candidate(LinesPieceType.RED_GROWN, Cell.of(0, column)));
        }
        start.add(new Candidate(LinesPieceType.RED_GROWN, Cell.of(5, 4)));
        start.add(new Candidate(LinesPieceType.GREEN_GROWN, Cell.of(8, 8)));
        match.reset(start);
        assertTrue(game.applyMove(LinesPieceMove.of(Cell.of(5, 4), Cell.of(0, 4))) != null);
        for (int moves = 0; !match.getPhase().isOver() && moves < 500; moves++) {
            play(match, game);
        }
        assertTrue(match.getPhase().isOver() && match.getPieceCount() > 0);
        ScoreStore store = (ScoreStore) new GameComponent(null, null, Platform.OSX, GameMode.DESKTOP,
                new AssetManager(), null, Gdx.app.getPreferences("lines-graph-test")).scoreStore.get();
        assertEquals(Long.valueOf(match.getPieceCount()), store.getScore(AIDifficulty.HARD));
        assertNull(store.getScore(AIDifficulty.EASY));
    }

    static void play(LinesMatch match, LinesGame game) {
        for (Cell a : (Dimension) match.getBoard().getDimension()) {
            for (Cell b : (Dimension) match.getBoard().getDimension()) {
                if (!match.isGrownAt(b) && match.canMove(LinesPieceMove.of(a, b))) {
                    game.applyMove(LinesPieceMove.of(a, b));
                    return;
                }
            }
        }
        throw new AssertionError("no move left " + match.getLineLength() + " " + pieces(match));
    }
}
