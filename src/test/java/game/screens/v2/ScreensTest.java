/*
 * Drives the libGDX screens through their buttons: the main panel layout, new game and undo, the
 * theme and upgrade events, save and load slots, the tutorial and the splash. Clicks call clicked
 * on every ClickListener of an actor, and position renders the match as text so two states can be
 * compared for equality. Panels sit on a stack, game.panels, and most checks test which panel is
 * on top after an action.
 */
package game.screens.v2;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.linesru.LinesGameListener;
import com.rensalix.serializable.tile.Cell;

import app.di.TutorialScreen;
import app.lines.LinesGamePresenter;
import app.lines.session.LinesMatch;
import app.lines.widgets.buttons.GameButton;

import org.junit.Test;
import testutil.GdxTestSupport;

import java.util.function.BooleanSupplier;

public class ScreensTest {
    /**
     * Passes a null event and zero coordinates straight to clicked, bypassing hit testing. Every
     * ClickListener on the actor fires.
     */
    static void click(Actor actor) {
        for (EventListener listener : actor.getListeners()) {
            if (listener instanceof ClickListener) {
                ((ClickListener) listener).clicked(null, 0, 0);
            }
        }
    }

    /**
     * Walks the panel tree depth-first and clicks every GameButton whose text equals the argument.
     * A matching button's own children are not searched, and if nothing matches, nothing is
     * clicked.
     */
    static void click(Group panel, String text) {
        for (Actor child : panel.getChildren()) {
            if (child instanceof GameButton && text.equals(((GameButton) child).getText().toString())) {
                click(child);
            } else if (child instanceof Group) {
                click((Group) child, text);
            }
        }
    }

    /** The board, the next colours and the score. */
    static String position(LinesGameListener game) {
        LinesMatch match = game.graph.match.get();
        // The next colours and the score come first, then each cell's piece, or null, in board
        // order.
        StringBuilder text = new StringBuilder(match.getNextColors() + " " + match.getPieceCount());
        for (Cell cell : match.boardDimension) {
            text.append(' ').append(match.getBoard().getPiece(cell));
        }
        return text.toString();
    }

    @Test
    public void mainPanelLaysOutRestartsAndUndoes() {
        LinesGameListener game = GdxTestSupport.game();
        MainPanel main = game.mainPanel;
        LinesGamePresenter presenter = (LinesGamePresenter) main.boardView;
        // The undo button must be the last entry in the button list.
        assertSame(main.undoButton, main.buttons.get(main.buttons.size() - 1));
        main.validate();
        // Each button gets an equal share of the world width, less 20, within one unit.
        assertEquals(main.worldSize.width / main.buttons.size() - 20, main.menuButton.getWidth(), 1);
        assertSame(main, main.boardActor.getParent());
        assertSame(main, presenter.getOverlayTiles().getParent());
        String first = position(game);
        // A new game must change the position, and clicking the side widget's touch area must
        // change it again.
        click(main.newGameButton);
        String start = position(game);
        assertNotEquals(first, start);
        click(presenter.board.touchArea);
        assertNotEquals(start, position(game));

        // Undo after one automated move must restore the exact position text, including the next
        // colours and the score.
        String before = position(game);
        GdxTestSupport.play(game.graph);
        click(main.undoButton);
        assertEquals(before, position(game));
    }

    @Test
    public void themeAndUpgradeButtonsPostTheirEvents() {
        LinesGameListener game = GdxTestSupport.game();
        java.util.List<Object> events = new java.util.ArrayList<>();
        game.graph.eventBus.get().subscribe(events::add);
        click(game.mainPanel.themeButton);
        click(game.mainPanel.upgradeButton);
        // Events arrive in click order, so the theme event comes first.
        assertTrue(events.get(0) instanceof app.lines.events.ThemeChooserEvent);
        assertTrue(events.get(1) instanceof app.lines.events.UpgradeEvent);
    }

    @Test
    public void savesIntoASlotAndLoadsThePositionBack() {
        LinesGameListener game = GdxTestSupport.game();
        String saved = position(game);
        game.controller.openMenu();
        click(game.panels.peek(), "Save");
        SaveLoadPanel save = (SaveLoadPanel) game.panels.peek();
        // Saving into slot 0 labels it with the difficulty's star description and the score in
        // parentheses, here 0. The unused slot 1 shows a question mark.
        click(save.slotButtons[0]);
        assertEquals(game.graph.match.get().getDifficulty().getStarDescription() + " (0)", save.slotButtons[0].getText().toString());
        assertEquals("?", save.slotButtons[1].getText().toString());

        game.controller.restart();
        game.controller.openLoad();
        SaveLoadPanel load = (SaveLoadPanel) game.panels.peek();
        // Loading empty slot 1 does nothing and keeps the load panel on top. Slot 0 restores the
        // saved position and returns to the main panel.
        click(load.slotButtons[1]);
        assertSame(load, game.panels.peek());
        click(load.slotButtons[0]);
        assertEquals(saved, position(game));
        assertSame(game.mainPanel, game.panels.peek());
    }

    /**
     * Steps the stage 0.05 seconds at a time until done holds, for at most 300 steps (15 simulated
     * seconds), so a condition that never holds cannot hang the test.
     */
    static void actUntil(LinesGameListener game, BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            game.stage.act(0.05f);
        }
    }

    @Test
    public void tutorialPlaysItsStagesRepeatsAndCloses() {
        LinesGameListener game = GdxTestSupport.game();
        game.controller.openMenu();
        BasePanel menu = game.panels.peek();
        click(menu, "Tutorial");
        TutorialScreen tutorial = (TutorialScreen) game.panels.peek();
        TutorialScreen.Session first = tutorial.session;
        // The finger image appears once the session is demonstrating, and by then its engine holds
        // three moves.
        actUntil(game, () -> first.finger.image != null);
        assertSame(tutorial.boardView, first.finger.image.getParent());
        assertEquals(3, first.engine.getMoveHistory().size());

        // Repeat replaces the session: the old session's finger image is cleared and the new
        // session plays its three moves again.
        click(tutorial, "Repeat");
        assertNull(first.finger.image);
        actUntil(game, () -> tutorial.session.finger.image != null);
        assertEquals(3, tutorial.session.engine.getMoveHistory().size());
        // Running 100 seconds lets the tutorial finish by itself and return to the menu.
        GdxTestSupport.act(game, 100);
        assertSame(menu, game.panels.peek());

        click(menu, "Tutorial");
        // Close returns to the menu at once.
        click(game.panels.peek(), "Close");
        assertSame(menu, game.panels.peek());
    }

    @Test
    public void splashShowsItsImageOverItsColourAndLeavesOnlyFromTheTop() {
        LinesGameListener game = GdxTestSupport.create();
        SplashPanel splash = (SplashPanel) game.panels.peek();
        assertSame(game.assets.get("splashimage.jpg", Texture.class),
                ((TextureRegionDrawable) splash.image.getDrawable()).getRegion().getTexture());
        // The background texture is made from a pixmap whose first pixel must be white in
        // RGBA8888.
        Texture background = ((TextureRegionDrawable) splash.getBackground()).getRegion().getTexture();
        assertEquals(Color.rgba8888(Color.WHITE), ((PixmapTextureData) background.getTextureData()).consumePixmap().getPixel(0, 0));
        game.controller.openMenu();
        BasePanel menu = game.panels.peek();
        int[] runs = {0};
        // Dismiss runs its callback every time but leaves only when the splash is on top. With the
        // menu above it, the menu stays. After back pops the menu, the main panel appears.
        splash.dismiss(game.panels, () -> runs[0]++);
        assertSame(menu, game.panels.peek());
        game.controller.back();
        splash.dismiss(game.panels, () -> runs[0]++);
        assertSame(game.mainPanel, game.panels.peek());
        assertEquals(2, runs[0]);
    }
}
