/*
 * Assembles SquareBoard.Params from five javax.inject providers in the Dagger Factory style. The
 * providers are kept at construction and are only resolved inside get. Each call therefore pulls
 * one value from every provider, in constructor order, and wraps them in a new Params object.
 */
package game.board.view;

import com.badlogic.gdx.assets.AssetManager;

import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.layout.CellMapper;
import app.lines.logging.LoggerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareBoardParamsProvider implements Factory {
    public final Provider<LoggerFactory> configProvider;
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<Board.PixelSize> stateProviderProvider;
    public final Provider<CellMapper> cellMapperProvider;
    public final Provider<EventBus<GameEvent>> resourceProvider;

    public SquareBoardParamsProvider(Provider<LoggerFactory> configProvider, Provider<AssetManager> assetManagerProvider, Provider<Board.PixelSize> stateProviderProvider, Provider<CellMapper> cellMapperProvider, Provider<EventBus<GameEvent>> resourceProvider) {
        this.configProvider = configProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.stateProviderProvider = stateProviderProvider;
        this.cellMapperProvider = cellMapperProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * All five values are fetched and passed on, including the event bus. get returns Object
     * because Factory is implemented without a type argument.
     */
    @Override public Object get() {
        final LoggerFactory config = this.configProvider.get();
        final AssetManager assetManager = this.assetManagerProvider.get();
        final Board.PixelSize stateProvider = this.stateProviderProvider.get();
        final CellMapper cellMapper = this.cellMapperProvider.get();
        final EventBus<GameEvent> resource = this.resourceProvider.get();
        return new SquareBoard.Params(config, assetManager, stateProvider, cellMapper, resource);
    }
}
