/*
 * Exercises the presenter's side widget: the two counters, the next-colour preview, the score
 * counter's record colour and the game-over dialog. The steps depend on state shared through the
 * graph. A stored score for the current difficulty turns the score counter to the highlight
 * colour, and clearing preferences turns it back to the disabled colour. overEvents counts
 * GameOverEvents posted on the event bus from the moment of subscription.
 */
package app.lines;

import app.lines.event.GameOverEvent;
import app.lines.session.LinesMatch;
import app.lines.session.ScoreStore;
import app.lines.state.GameClock;
import app.palette.Palette;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.linesru.LinesGameListener;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.side.GameSide;
import app.util.Helpers;
import lines.core.PieceImageNamer;
import org.junit.Test;
import testutil.GdxTestSupport;

import static org.junit.Assert.*;

public class LinesGamePresenterTest {
    @Test
    public void sideWidgetShowsCountersPreviewRecordAndGameOver() {
        LinesGameListener game = GdxTestSupport.game();
        LinesMatch match = game.graph.match.get();
        LinesGamePresenter presenter = (LinesGamePresenter) game.mainPanel.boardView;
        LinesGamePresenter.GameLayout side = presenter.board;
        // The background and the panel must both be direct children of the widget.
        assertSame(side.widget, side.background.getParent());
        assertSame(side.widget, side.panel.getParent());
        GdxTestSupport.play(game.graph);
        presenter.undo();
        assertEquals(String.valueOf(match.getLineLength()), side.topCounter.label.getText().toString());
        assertEquals(String.valueOf(match.getPieceCount()), side.bottomCounter.label.getText().toString());
        // Each preview image must show the texture of the small-ball image for the matching next
        // colour. The texture is looked up in the asset manager under the name that
        // PieceImageNamer builds.
        for (int i = 0; i < side.pieceImages.size(); i++) {
            String name = new PieceImageNamer().getName(LinesPieceType.smallTypeFromColor(match.getNextColors().get(i)));
            Texture shown = ((TextureRegionDrawable) side.pieceImages.get(i).getDrawable()).getRegion().getTexture();
            assertEquals(game.assets.get(name, Texture.class), shown);
        }

        int[] overEvents = {0};
        game.graph.eventBus.get().subscribe(event -> overEvents[0] += event instanceof GameOverEvent ? 1 : 0);
        ((ScoreStore) game.graph.scoreStore.get()).putScore(match.getDifficulty(), match.getPieceCount());
        game.controller.refreshView();
        assertEquals(LinesGamePresenter.HIGHLIGHT_COLOR, Helpers.colorToArgb(side.bottomCounter.label.getStyle().fontColor));
        // Clearing preferences removes the record, so after the refresh and undo the counter shows
        // the disabled colour.
        game.graph.preferences.get().clear();
        game.controller.refreshView();
        presenter.undo();
        assertEquals(1, overEvents[0]);
        assertEquals(Palette.DISABLED, Helpers.colorToArgb(side.bottomCounter.label.getStyle().fontColor));
        // The shadow label is much darker: its red channel is below half of the main label's.
        assertTrue(side.bottomCounter.shadowLabel.getStyle().fontColor.r < side.bottomCounter.label.getStyle().fontColor.r / 2);

        // An in-progress clock shows no dialog. A won clock shows the overlay and adds the
        // game-over label to the board, and onBack hides the overlay and detaches the label.
        presenter.showDialog(GameClock.IN_PROGRESS, null);
        assertFalse(presenter.overlay.isVisible());
        presenter.showDialog(GameClock.won(GameSide.FIRST), null);
        assertTrue(presenter.overlay.isVisible());
        assertEquals("Game Over!", presenter.gameOverLabel.getText().toString());
        assertSame(game.graph.board.get(), presenter.gameOverLabel.getParent());
        presenter.onBack();
        assertFalse(presenter.overlay.isVisible());
        assertNull(presenter.gameOverLabel.getParent());
    }
}
