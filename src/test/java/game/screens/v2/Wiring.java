package game.screens.v2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.di.*;
import app.lines.*;
import app.lines.config.*;
import app.lines.control.LinesController;
import app.lines.dimens.LayoutBuilder;
import app.lines.event.*;
import app.lines.geometry.Context2;
import app.lines.geometry.Direction;
import app.lines.layout.CellMapper;
import app.lines.logging.LoggerFactory;
import app.lines.metrics.Metrics;
import app.lines.model.Container;
import app.lines.persistence.SaveGameStore;
import app.lines.platform.Platform;
import app.lines.session.*;
import app.lines.settings.Settings;
import app.lines.timing.Sizer;
import app.lines.ui.widget.GridBuilder;
import app.lines.util.callback.CallbackRegistry;
import app.locale.*;
import app.pairs.LinesType;
import app.ui.tile.*;
import game.board.view.*;
import lines.core.LinesGame;
import lines.core.PieceImageNamer;
import lines.core.config.BoardConfig;
import services.PreferenceStore;
import testutil.GdxTestSupport;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** The game joined by hand for the screen tests, the way the program's graph joins it. */
final class Wiring {
    final LoggerFactory lf = new LoggerFactory();
    final AssetManager assets = new AssetManager();
    final EventBus<GameEvent> bus = new EventBus<>();
    final BoardConfig config = BoardConfig.largeBoard();
    final JavaRandomSource random = new JavaRandomSource();
    final LinesMatch match = new LinesMatch(lf, new BallSpawner(config), config, random, new ThresholdChanceRoll(random),
            () -> new HeuristicCellChooser(config, random));
    final Context2 world = new Context2(1080, 1920);
    final String dir = System.getProperty("java.io.tmpdir") + "/h4-" + System.nanoTime();
    final Stage stage;
    final PanelStack stack;
    final MainController controller;
    final MainPanel main;

    Wiring() {
        GdxTestSupport.start();
        final Localizer localizer = new Localizer(() -> "en", lf, assets,
                new LanguageConfig(new KeyList(Arrays.asList("board_common")), new IdentityTranslator(), Locale.ENGLISH), bus);
        bus.post(new SettingsEvent());
        final app.lines.ui.Board buttons = new app.lines.ui.Board(localizer);
        final PieceScaler<LinesPieceType> scaler = LinesPieceScale::pieceScale;
        final Board.PixelSize pixels = new Board.PixelSize(0, 0);
        final CellMapper mapper = new CellMapper();
        final Container<Cell> cells = new Container<Cell>() {
            public boolean isVisible(Cell cell) {
                return true;
            }

            public Cell neighbor(Cell cell, Direction d) {
                final Cell next = Cell.of(cell.row + d.rowStep, cell.column + d.columnStep);
                return config.dimension.cells.contains(next) ? next : null;
            }
        };
        final BoardBase.Factory<LinesPieceType, Cell, Dimension> boardFactory = new Board.BoardFactory<>(lf,
                new TileBoard.Params<>(new FlippableImage.Factory<>(new PieceImageNamer(), assets, lf, new NeverFilter<>()),
                        new Metrics(), pixels, scaler, mapper),
                new Metrics(), new Sizer(1), assets, new CellStyle(null, null, true, null), pixels,
                new SquareBoard.Params(lf, assets, pixels, mapper, bus), scaler, new AnimationConfig(false, false, 0, 0, 0),
                new CellGrid.CellGridConfig(lf, assets, pixels, mapper, bus, cells), bus,
                new GridBuilder(() -> assets, () -> lf), new LayoutBuilder(0), mapper);
        final BoardBase<LinesPieceType, Cell, Dimension> board = boardFactory.create(config.dimension);
        final CallbackRegistry<BoardBase<LinesPieceType, Cell, Dimension>> boards = new CallbackRegistry<>();
        boards.register(board);
        final CallbackRegistry<app.lines.level.Difficulty> controllers = new CallbackRegistry<>();
        final BoardView presenter = new LinesGamePresenter.LinesGamePresenterFactory(new BoardDeps(() -> lf, () -> assets,
                PieceImageNamer::new, () -> buttons, () -> match, () -> config, () -> controllers, () -> localizer,
                () -> new IntBox(0), () -> bus, NullScoreStore::new,
                () -> () -> new TwoPlayerBoardGameSettings(null, match.getDifficulty(), null))).createView(world);
        stage = new Stage(new ScreenViewport(), new SpriteBatch());
        stack = new PanelStack(stage);
        final TutorialScreenFactory tutorials = new TutorialScreenFactory(() -> localizer, () -> buttons,
                () -> config.dimension, () -> boardFactory, () -> new TutorialScreen.TutorialDeps(lf, random, bus, assets,
                scaler, new Settings(true), new HeuristicCellChooser(config, random), new ThresholdChanceRoll(random),
                LinesType.LINES), () -> new AdManager(4), () -> LinesType.LINES);
        controller = new MainController(new LinesGame(lf, match, new NullScoreStore()), match,
                new LinesController(boards, bus, match::getBoard),
                new BoardAnimator(lf, assets, boards, bus, match, scaler, new Settings(false)), bus, board, presenter,
                stack, buttons, new CallbackFactory(new GameModule(), () -> tutorials).get(),
                new SaveLoadPanelFactory(() -> new SaveGameStore(lf, new HeadlessPreferences(Gdx.files.absolute(dir + "/p")),
                        new SaveGameStore.BlobStore(Gdx.files.absolute(dir)), "lines"),
                        () -> buttons, () -> localizer, () -> Platform.GOOGLE),
                new GameStateSerializerFactory(new Placeholder()).get(), world);
        controllers.register(controller);
        final PreferenceStore ui = new PreferenceStore(new HeadlessPreferences(Gdx.files.absolute(dir + "/ui")));
        main = new MainPanelFactory(() -> lf, () -> Platform.GOOGLE, () -> app.lines.billing.Edition.FREE,
                () -> buttons, () -> config.dimension, () -> stack, () -> bus, () -> new app.lines.board.Tileset.PixelSize(0, 0),
                () -> new LayoutConfig(1000, 20), () -> new MainPanel.MainLayout(lf, size -> size, ui), () -> new Billing(true),
                () -> new MainSetup(GlobalOptionUiState.Type.MAIN), services.GameServices::new, () -> ui)
                .create(controller, world, board, presenter);
        stack.push(main);
        controller.restart();
    }

    void actUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            stage.act(0.05f);
        }
    }

    /** Runs the stage for 100 simulated seconds. */
    void settle() {
        for (int i = 0; i < 2000; i++) {
            stage.act(0.05f);
        }
    }
}
