/*
 * Assembles TileBoard.Params from five javax.inject providers in the Dagger Factory style. The
 * providers are kept at construction and are only resolved inside get. Each call therefore pulls
 * one value from every provider, in constructor order, and returns them wrapped in a new Params
 * object.
 */
package game.board.view;

import app.lines.board.BoardItem;
import app.lines.layout.CellMapper;
import app.lines.metrics.Metrics;
import app.ui.tile.FlippableImage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TileBoardParamsProvider<TYPE extends BoardItem> implements Factory {
    public final Provider<FlippableImage.Factory<TYPE>> itemFactoryProvider;
    public final Provider<Metrics> metricsProvider;
    public final Provider<Board.PixelSize> stylesProvider;
    public final Provider<PieceScaler<TYPE>> positionerProvider;
    public final Provider<CellMapper> cellMapperProvider;

    public TileBoardParamsProvider(Provider<FlippableImage.Factory<TYPE>> itemFactoryProvider, Provider<Metrics> metricsProvider, Provider<Board.PixelSize> stylesProvider, Provider<PieceScaler<TYPE>> positionerProvider, Provider<CellMapper> cellMapperProvider) {
        this.itemFactoryProvider = itemFactoryProvider;
        this.metricsProvider = metricsProvider;
        this.stylesProvider = stylesProvider;
        this.positionerProvider = positionerProvider;
        this.cellMapperProvider = cellMapperProvider;
    }

    /**
     * get returns Object because Factory is implemented without a type argument, so callers must
     * cast the result to TileBoard.Params.
     */
    @Override public Object get() {
        final FlippableImage.Factory<TYPE> itemFactory = this.itemFactoryProvider.get();
        final Metrics metrics = this.metricsProvider.get();
        final Board.PixelSize styles = this.stylesProvider.get();
        final PieceScaler<TYPE> positioner = this.positionerProvider.get();
        final CellMapper cellMapper = this.cellMapperProvider.get();
        return new TileBoard.Params<>(itemFactory, metrics, styles, positioner, cellMapper);
    }
}
