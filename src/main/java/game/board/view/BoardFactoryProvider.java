package game.board.view;

import com.badlogic.gdx.assets.AssetManager;

import app.lines.config.AnimationConfig;
import app.lines.config.CellStyle;
import app.lines.dimens.LayoutBuilder;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.logging.LoggerFactory;
import app.lines.metrics.Metrics;
import app.lines.piece.BoardItem;
import app.lines.layout.CellMapper;
import app.lines.timing.Sizer;
import app.lines.ui.widget.GridBuilder;

import f.b.c_2;

import j.a.a;

/**
 * Assembles a Board.BoardFactory from fifteen injected sources. Each get() reads every source
 * again and builds a new factory, so each factory reflects the values current at that call.
 */
public final class BoardFactoryProvider<TYPE extends BoardItem> implements c_2 {

    public final a<LoggerFactory> contextProvider;
    public final a<TileBoard.Params<TYPE>> pieceFactoryProvider;
    public final a<Metrics> cellFactoryProvider;
    public final a<Sizer> sizerProvider;
    public final a<AssetManager> assetsProvider;
    public final a<CellStyle> cellStyleProvider;
    public final a<Board.PixelSize> pieceSourceProvider;
    public final a<SquareBoard.Params> highlightStyleProvider;
    public final a<PieceScaler<TYPE>> pieceScalerProvider;
    public final a<AnimationConfig> animationConfigProvider;
    public final a<CellGrid.CellGridConfig> focusConfigProvider;
    public final a<EventBus<GameEvent>> eventBusProvider;
    public final a<GridBuilder> gridBuilderProvider;
    public final a<LayoutBuilder> layoutBuilderProvider;
    public final a<CellMapper> boardLayoutFactoryProvider;

    public BoardFactoryProvider(a<LoggerFactory> contextProvider,
                                a<TileBoard.Params<TYPE>> pieceFactoryProvider,
                                a<Metrics> cellFactoryProvider,
                                a<Sizer> sizerProvider,
                                a<AssetManager> assetsProvider,
                                a<CellStyle> cellStyleProvider,
                                a<Board.PixelSize> pieceSourceProvider,
                                a<SquareBoard.Params> highlightStyleProvider,
                                a<PieceScaler<TYPE>> pieceScalerProvider,
                                a<AnimationConfig> animationConfigProvider,
                                a<CellGrid.CellGridConfig> focusConfigProvider,
                                a<EventBus<GameEvent>> eventBusProvider,
                                a<GridBuilder> gridBuilderProvider,
                                a<LayoutBuilder> layoutBuilderProvider,
                                a<CellMapper> boardLayoutFactoryProvider) {
        this.contextProvider = contextProvider;
        this.pieceFactoryProvider = pieceFactoryProvider;
        this.cellFactoryProvider = cellFactoryProvider;
        this.sizerProvider = sizerProvider;
        this.assetsProvider = assetsProvider;
        this.cellStyleProvider = cellStyleProvider;
        this.pieceSourceProvider = pieceSourceProvider;
        this.highlightStyleProvider = highlightStyleProvider;
        this.pieceScalerProvider = pieceScalerProvider;
        this.animationConfigProvider = animationConfigProvider;
        this.focusConfigProvider = focusConfigProvider;
        this.eventBusProvider = eventBusProvider;
        this.gridBuilderProvider = gridBuilderProvider;
        this.layoutBuilderProvider = layoutBuilderProvider;
        this.boardLayoutFactoryProvider = boardLayoutFactoryProvider;
    }

    @Override
    public Object get() {
        // The arguments must follow the BoardFactory constructor's parameter order exactly. The
        // piece scaler is read here like every other source.
        return new Board.BoardFactory<>(contextProvider.get(),
                pieceFactoryProvider.get(),
                cellFactoryProvider.get(),
                sizerProvider.get(),
                assetsProvider.get(),
                cellStyleProvider.get(),
                pieceSourceProvider.get(),
                highlightStyleProvider.get(),
                pieceScalerProvider.get(),
                animationConfigProvider.get(),
                focusConfigProvider.get(),
                eventBusProvider.get(),
                gridBuilderProvider.get(),
                layoutBuilderProvider.get(),
                boardLayoutFactoryProvider.get());
    }
}
