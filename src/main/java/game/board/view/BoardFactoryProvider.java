/*
 * Dagger factory that builds a new Board.BoardFactory each time get is called. It keeps one
 * Provider for each of the fifteen BoardFactory constructor parameters, and get resolves them in
 * that constructor's parameter order, so the two lists must stay aligned.
 */
package game.board.view;

import com.badlogic.gdx.assets.AssetManager;

import app.lines.config.AnimationConfig;
import app.lines.config.CellStyle;
import app.lines.dimens.LayoutBuilder;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.logging.LoggerFactory;
import app.lines.metrics.Metrics;
import app.lines.board.BoardItem;
import app.lines.layout.CellMapper;
import app.lines.timing.Sizer;
import app.lines.ui.widget.GridBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result.
 */
public final class BoardFactoryProvider<TYPE extends BoardItem> implements Factory {

    /**
     * None of these providers is resolved until get runs, so each call sees whatever the providers
     * supply at that moment.
     */
    public final Provider<LoggerFactory> contextProvider;
    public final Provider<TileBoard.Params<TYPE>> pieceFactoryProvider;
    public final Provider<Metrics> cellFactoryProvider;
    public final Provider<Sizer> sizerProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<CellStyle> cellStyleProvider;
    public final Provider<Board.PixelSize> pieceSourceProvider;
    public final Provider<SquareBoard.Params> highlightStyleProvider;
    public final Provider<PieceScaler<TYPE>> pieceScalerProvider;
    public final Provider<AnimationConfig> animationConfigProvider;
    public final Provider<CellGrid.CellGridConfig> focusConfigProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;
    public final Provider<GridBuilder> gridBuilderProvider;
    public final Provider<LayoutBuilder> layoutBuilderProvider;
    public final Provider<CellMapper> boardLayoutFactoryProvider;

    /**
     * Only stores the providers; no dependency is created here.
     */
    public BoardFactoryProvider(Provider<LoggerFactory> contextProvider,
                                Provider<TileBoard.Params<TYPE>> pieceFactoryProvider,
                                Provider<Metrics> cellFactoryProvider,
                                Provider<Sizer> sizerProvider,
                                Provider<AssetManager> assetsProvider,
                                Provider<CellStyle> cellStyleProvider,
                                Provider<Board.PixelSize> pieceSourceProvider,
                                Provider<SquareBoard.Params> highlightStyleProvider,
                                Provider<PieceScaler<TYPE>> pieceScalerProvider,
                                Provider<AnimationConfig> animationConfigProvider,
                                Provider<CellGrid.CellGridConfig> focusConfigProvider,
                                Provider<EventBus<GameEvent>> eventBusProvider,
                                Provider<GridBuilder> gridBuilderProvider,
                                Provider<LayoutBuilder> layoutBuilderProvider,
                                Provider<CellMapper> boardLayoutFactoryProvider) {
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

    /**
     * Calls every provider once per invocation, so providers that create fresh objects give each
     * BoardFactory its own instances, and a provider that throws aborts the whole build.
     */
    @Override
    public Object get() {
        // The order is logger factory, tile parameters, metrics, sizer, assets, cell style, piece
        // size, highlight style, piece scaler, animation config, focus grid config, event bus,
        // grid builder, layout builder and cell mapper.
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
