/*
 * Builds a CellGrid.CellGridConfig on demand from six injected providers. The constructor only
 * stores the providers. Each get() pulls one value from every provider and passes them, in a fixed
 * order, to the config constructor. Match a provider to a config argument by its type, not its
 * field name: configProvider yields the LoggerFactory and resourceProvider the event bus.
 */
package game.board.view;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;

import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.layout.CellMapper;
import app.lines.logging.LoggerFactory;
import app.lines.model.Container;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factory that assembles a CellGrid.CellGridConfig from six providers. Nothing is
 * resolved until get() is called.
 */
public final class CellGridConfigProvider implements Factory {
    /**
     * Each field feeds exactly one CellGridConfig argument, chosen by position in the constructor
     * call in get(). A swap is caught by the compiler only because all six types differ.
     */
    public final Provider<LoggerFactory> configProvider;
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<Board.PixelSize> stateProviderProvider;
    public final Provider<CellMapper> boardParamsProvider;
    public final Provider<EventBus<GameEvent>> resourceProvider;
    public final Provider<Container<Cell>> cellProvider;

    public CellGridConfigProvider(Provider<LoggerFactory> configProvider, Provider<AssetManager> assetManagerProvider, Provider<Board.PixelSize> stateProviderProvider, Provider<CellMapper> boardParamsProvider, Provider<EventBus<GameEvent>> resourceProvider, Provider<Container<Cell>> cellProvider) {
        this.configProvider = configProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.stateProviderProvider = stateProviderProvider;
        this.boardParamsProvider = boardParamsProvider;
        this.resourceProvider = resourceProvider;
        this.cellProvider = cellProvider;
    }

    /**
     * Each call asks every provider again and builds a new config, so whether dependencies are
     * shared is decided by the providers, not here. Arguments are passed in field order.
     */
    @Override public Object get() {
        // Providers are asked in this fixed order, so any side effects of creating a value happen
        // in this sequence. A null from any provider is passed straight into the config, since
        // nothing here checks for it.
        final LoggerFactory config = this.configProvider.get();
        final AssetManager assetManager = this.assetManagerProvider.get();
        final Board.PixelSize stateProvider = this.stateProviderProvider.get();
        final CellMapper boardParams = this.boardParamsProvider.get();
        final EventBus<GameEvent> resource = this.resourceProvider.get();
        final Container<Cell> cell = this.cellProvider.get();
        return new CellGrid.CellGridConfig(config, assetManager, stateProvider, boardParams, resource, cell);
    }
}
