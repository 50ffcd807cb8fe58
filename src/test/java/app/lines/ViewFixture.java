package app.lines;

import app.game.lines.result.AppliedMove;
import app.lines.config.*;
import app.lines.dimens.LayoutBuilder;
import app.lines.event.*;
import app.lines.geometry.Direction;
import app.lines.layout.CellMapper;
import app.lines.logging.LoggerFactory;
import app.locale.*;
import app.lines.metrics.Metrics;
import app.lines.model.Container;
import app.lines.session.*;
import app.lines.timing.Sizer;
import app.lines.ui.widget.GridBuilder;
import app.lines.util.callback.CallbackRegistry;
import app.ui.tile.*;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.lines.models.*;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.*;
import game.board.view.*;
import lines.core.*;
import lines.core.config.BoardConfig;
import java.util.*;
import testutil.GdxTestSupport;

/** The real engine and a 450 x 450 board view (cells of 50), joined through the providers. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewFixture {
    public final EventBus<GameEvent> bus = new EventBus<>();
    public final LoggerFactory logs = new LoggerFactory();
    public final AssetManager assets;
    public final BoardConfig config = BoardConfig.largeBoard();
    public final JavaRandomSource random = new JavaRandomSource();
    public final LinesMatch match;
    public final LinesGame game;
    public final PieceScaler<LinesPieceType> scaler = type -> type.isGrown() ? 0.8f : 0.4f;
    public final CallbackRegistry<BoardBase<LinesPieceType, Cell, Dimension>> boards = new CallbackRegistry<>();
    public final Board<LinesPieceType> board;

    public ViewFixture() {
        GdxTestSupport.start();
        assets = new AssetManager();
        random.setSeed(7);
        match = (LinesMatch) new LinesMatchProvider(() -> logs, () -> new BallSpawner(config), () -> config, () -> random,
                () -> new ThresholdChanceRoll(random), () -> new HeuristicCellChooser(config, random)).get();
        match.setDifficulty(AIDifficulty.EASY);
        game = new LinesGame(logs, match, null);
        FlippableImage.Factory images = (FlippableImage.Factory) new FactoryProvider<>(PieceImageNamer::new, () -> assets, () -> logs, NeverFilter::new).get();
        Board.PixelSize pixel = new Board.PixelSize(0, 0);
        CellMapper mapper = new CellMapper();
        Object params = new TileBoardParamsProvider<>(() -> images, Metrics::new, () -> pixel, () -> scaler, () -> mapper).get();
        Object squares = new SquareBoardParamsProvider(() -> logs, () -> assets, () -> pixel, () -> mapper, () -> bus).get();
        Container<Cell> cells = new Container<Cell>() {
            public boolean isVisible(Cell cell) {
                return true;
            }

            public Cell neighbor(Cell cell, Direction d) {
                Cell next = Cell.of(cell.row + d.rowStep, cell.column + d.columnStep);
                return match.getBoard().isOnBoard(next) ? next : null;
            }
        };
        Object grid = new GameScreenProvider(() -> logs, () -> assets, () -> pixel, () -> mapper, () -> bus, () -> cells).get();
        Board.BoardFactory factory = (Board.BoardFactory) new BoardFactoryProvider(() -> logs, () -> params, Metrics::new,
                () -> new Sizer(1), () -> assets, () -> new CellStyle(null, null, true, (cell, dim) -> 0), () -> pixel,
                () -> squares, () -> scaler, () -> new AnimationConfig(true, false, 4, 2, 0xFF000000), () -> grid, () -> bus,
                () -> new GridBuilder(() -> assets, () -> logs), () -> new LayoutBuilder(0), () -> mapper).get();
        board = (Board<LinesPieceType>) factory.create(config.dimension);
        board.updateBoard(match.getBoard());
        board.setSize(450, 450);
        boards.register(board);
    }

    /** Plays the first legal move of a grown ball. */
    public AppliedMove play() {
        for (Cell from : config.dimension) {
            for (Cell to : config.dimension) {
                LinesPieceMove move = LinesPieceMove.of(from, to);
                if (match.canMove(move)) {
                    return (AppliedMove) game.applyMove(move);
                }
            }
        }
        throw new AssertionError("no move");
    }

    /** A localizer for the bundle board_common; it loads on the settings event. */
    public Localizer localizer(Locale locale) {
        LanguageConfig language = new LanguageConfig(new KeyList(Collections.singletonList("board_common")),
                (Translator) TranslatorProvider.Holder.instance.get(), locale);
        return (Localizer) new LocalizerProvider(() -> () -> "de", () -> logs, () -> assets, () -> language, () -> bus).get();
    }

    /** Lets the view act for the given seconds. */
    public void act(float seconds) {
        for (float t = 0; t < seconds; t += 0.05f) {
            board.act(0.05f);
        }
    }
}
