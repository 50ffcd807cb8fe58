package app.lines;

import app.lines.event.GameOverEvent;
import app.lines.event.SettingsEvent;
import app.lines.geometry.Context2;
import app.lines.session.ScoreStore;
import app.lines.state.GameClock;
import app.lines.ui.LabelFactory;
import app.lines.util.callback.CallbackRegistry;
import app.locale.Localizer;
import app.palette.Palette;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import e.f.b.c.d.n.v.j_2;
import game.board.view.BoardViewFactory;
import game.board.view.IntBox;
import lines.core.PieceImageNamer;
import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.*;

public class LinesGamePresenterTest {
    Long record;
    int overEvents = 0;

    @Test
    public void sideWidgetShowsCountersPreviewRecordAndGameOver() {
        ViewFixture f = new ViewFixture();
        Localizer localizer = f.localizer(Locale.ENGLISH);
        f.bus.post(new SettingsEvent());
        ScoreStore scores = new ScoreStore() {
            public void putScore(AIDifficulty difficulty, long score) {
            }

            public Long getScore(AIDifficulty difficulty) {
                return record;
            }
        };
        f.bus.subscribe(event -> overEvents += event instanceof GameOverEvent ? 1 : 0);
        BoardDeps deps = (BoardDeps) new BoardDepsProvider(() -> f.logs, () -> f.assets, PieceImageNamer::new,
                () -> new LabelFactory(localizer), () -> f.match, () -> f.config, CallbackRegistry::new, () -> localizer,
                () -> new IntBox(Palette.DEFAULT), () -> f.bus, () -> scores,
                () -> () -> TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD, null)).get();
        LinesGamePresenter presenter = (LinesGamePresenter) ((BoardViewFactory) new PresenterProvider(() -> deps).get())
                .createView(new Context2(720, 1280));
        presenter.setBoardListener(f.board);
        presenter.getOverlayTiles().setSize(720, 300);

        f.play();
        presenter.undo();
        LinesGamePresenter.GameLayout side = presenter.board;
        assertEquals(String.valueOf(f.match.getLineLength()), side.topCounter.label.getText().toString());
        assertEquals(String.valueOf(f.match.getPieceCount()), side.bottomCounter.label.getText().toString());
        for (int i = 0; i < side.pieceImages.size(); i++) {
            String name = new PieceImageNamer().getName(LinesPieceType.smallTypeFromColor(f.match.getNextColors().get(i)));
            Texture shown = ((TextureRegionDrawable) side.pieceImages.get(i).getDrawable()).getRegion().getTexture();
            assertEquals(f.assets.get(name, Texture.class), shown);
        }
        presenter.undo();
        assertEquals(1, overEvents);
        assertEquals(Palette.DISABLED, j_2.D1(side.bottomCounter.label.getStyle().fontColor));
        assertTrue(side.bottomCounter.shadowLabel.getStyle().fontColor.r < side.bottomCounter.label.getStyle().fontColor.r / 2);
        record = (long) f.match.getPieceCount();
        presenter.undo();
        assertEquals(LinesGamePresenter.HIGHLIGHT_COLOR, j_2.D1(side.bottomCounter.label.getStyle().fontColor));

        presenter.showDialog(GameClock.IN_PROGRESS, null);
        assertFalse(presenter.overlay.isVisible());
        presenter.showDialog(GameClock.won(GameSide.FIRST), null);
        assertTrue(presenter.overlay.isVisible());
        assertEquals("Game Over!", presenter.gameOverLabel.getText().toString());
        assertEquals(f.board, presenter.gameOverLabel.getParent());
        presenter.onBack();
        assertFalse(presenter.overlay.isVisible());
        assertNull(presenter.gameOverLabel.getParent());
    }
}
