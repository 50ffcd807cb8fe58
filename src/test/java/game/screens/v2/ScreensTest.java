package game.screens.v2;

import static org.junit.Assert.*;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import app.di.SplashImageFactory;
import app.di.TutorialScreen;
import app.lines.LinesGamePresenter;
import app.lines.session.CandidateSource.Candidate;
import app.lines.widgets.buttons.GameButton;
import game.board.view.Board;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreensTest {
    static void click(Actor actor) {
        for (EventListener listener : actor.getListeners()) {
            if (listener instanceof ClickListener) {
                ((ClickListener) listener).clicked(null, 0, 0);
            }
        }
    }

    static void click(Group panel, String text) {
        for (Actor child : panel.getChildren()) {
            if (child instanceof GameButton && text.equals(((GameButton) child).getText().toString())) {
                click(child);
            } else if (child instanceof Group) {
                click((Group) child, text);
            }
        }
    }

    static List<String> position(Wiring w) {
        final List<String> cells = new ArrayList<>();
        for (Cell cell : w.match.boardDimension) {
            cells.add(String.valueOf(w.match.getBoard().getPiece(cell)));
        }
        return cells;
    }

    @Test
    public void mainPanelLaysOutRestartsAndUndoes() {
        final Wiring w = new Wiring();
        final MainPanel main = w.main;
        final LinesGamePresenter presenter = (LinesGamePresenter) main.boardView;
        assertSame(main.undoButton, main.buttons.get(main.buttons.size() - 1));
        main.validate();
        assertEquals(main.worldSize.width / main.buttons.size() - 20, main.menuButton.getWidth(), 1);
        assertSame(main, main.boardActor.getParent());
        assertSame(main, presenter.getOverlayTiles().getParent());
        assertEquals("" + w.match.config.initialPieceCount, presenter.board.topCounter.label.getText().toString());
        assertEquals(w.match.config.initialPieceCount + w.match.config.minLineLength, ((Board<?>) main.boardActor).pieces.getChildren().size);
        final List<String> first = position(w);
        click(main.newGameButton);
        final List<String> start = position(w);
        assertNotEquals(first, start);
        click(presenter.board.touchArea);
        assertNotEquals(start, position(w));

        final List<String> before = position(w);
        final Cell from = w.match.boardDimension.cells.stream().filter(w.match::isGrownAt).findFirst().get();
        w.controller.tap(from);
        w.controller.tap(w.match.boardDimension.cells.stream().filter(c -> w.match.canMove(LinesPieceMove.of(from, c))).findFirst().get());
        w.settle();
        assertNotEquals(before, position(w));
        click(main.undoButton);
        assertEquals(before, position(w));
    }

    static void touch(Wiring w, Cell cell) {
        final Board<?> board = (Board<?>) w.main.boardActor;
        final Vector2 at = board.localToStageCoordinates(new Vector2(board.cellToPixel(cell).x, board.cellToPixel(cell).y));
        for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            final InputEvent event = new InputEvent();
            event.setType(type);
            event.setStageX(at.x);
            event.setStageY(at.y);
            w.stage.hit(at.x, at.y, true).fire(event);
        }
    }

    @Test
    public void tapsMoveABallAlongAFreePathOnly() {
        final Wiring w = new Wiring();
        final List<Candidate> balls = new ArrayList<>();
        for (Cell cell : Arrays.asList(Cell.of(0, 0), Cell.of(7, 8), Cell.of(8, 7))) {
            balls.add(new Candidate(cell.row == 0 ? LinesPieceType.RED_GROWN : LinesPieceType.BLUE_GROWN, cell));
        }
        w.match.reset(balls);
        w.controller.refreshView();
        w.main.validate();
        final List<String> start = position(w);
        touch(w, Cell.of(0, 0));
        assertEquals(Cell.of(0, 0), w.controller.selector.selectedCell);
        touch(w, Cell.of(8, 8));
        assertEquals(start, position(w));

        touch(w, Cell.of(4, 4));
        w.settle();
        final Board<?> view = (Board<?>) w.main.boardActor;
        assertNull(view.pieces.cellGrid.get(Cell.of(0, 0)));
        assertNotNull(view.pieces.cellGrid.get(Cell.of(4, 4)));
        assertEquals(String.valueOf(w.match.getLineLength()),
                ((LinesGamePresenter) w.main.boardView).board.topCounter.label.getText().toString());
    }

    @Test
    public void savesIntoASlotAndLoadsThePositionBack() {
        final Wiring w = new Wiring();
        final List<String> saved = position(w);
        w.controller.openMenu();
        click(w.stack.peek(), "Save");
        final SaveLoadPanel save = (SaveLoadPanel) w.stack.peek();
        click(save.slotButtons[0]);
        assertEquals(w.match.getDifficulty().getStarDescription() + " (0)", save.slotButtons[0].getText().toString());
        assertEquals("?", save.slotButtons[1].getText().toString());

        w.controller.restart();
        w.controller.openLoad();
        final SaveLoadPanel load = (SaveLoadPanel) w.stack.peek();
        click(load.slotButtons[1]);
        assertSame(load, w.stack.peek());
        click(load.slotButtons[0]);
        assertEquals(saved, position(w));
        assertSame(w.main, w.stack.peek());
    }

    @Test
    public void tutorialPlaysItsStagesRepeatsAndCloses() {
        final Wiring w = new Wiring();
        w.controller.openMenu();
        final BasePanel menu = w.stack.peek();
        click(menu, "Tutorial");
        final TutorialScreen tutorial = (TutorialScreen) w.stack.peek();
        final TutorialScreen.Session first = tutorial.session;
        w.actUntil(() -> first.finger.image != null);
        assertSame(tutorial.boardView, first.finger.image.getParent());
        assertEquals(3, first.engine.getMoveHistory().size());

        click(tutorial, "Repeat");
        assertNull(first.finger.image);
        w.actUntil(() -> tutorial.session.finger.image != null);
        assertEquals(3, tutorial.session.engine.getMoveHistory().size());
        w.settle();
        assertSame(menu, w.stack.peek());

        click(menu, "Tutorial");
        click(w.stack.peek(), "Close");
        assertSame(menu, w.stack.peek());
    }

    @Test
    public void splashShowsItsImageOverItsColourAndLeavesOnlyFromTheTop() {
        final Wiring w = new Wiring();
        final AssetManager assets = new AssetManager();
        final SplashPanel splash = new SplashPanel(w.lf, assets, w.world, new SplashImageFactory(null, () -> null).get());
        assertSame(assets.get("splashimage.jpg", Texture.class), ((TextureRegionDrawable) splash.image.getDrawable()).getRegion().getTexture());
        final Texture background = ((TextureRegionDrawable) splash.getBackground()).getRegion().getTexture();
        assertEquals(Color.rgba8888(Color.WHITE), ((PixmapTextureData) background.getTextureData()).consumePixmap().getPixel(0, 0));
        w.stack.push(splash);
        w.controller.openMenu();
        final int[] runs = {0};
        splash.dismiss(w.stack, () -> runs[0]++);
        w.controller.back();
        splash.dismiss(w.stack, () -> runs[0]++);
        assertSame(w.main, w.stack.peek());
        assertEquals(2, runs[0]);
    }
}
