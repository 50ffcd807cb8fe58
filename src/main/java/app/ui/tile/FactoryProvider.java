/*
 * Dagger factory that builds a new FlippableImage.Factory on each get call, from the name
 * provider, asset manager, logger factory and filter providers for one BoardItem type. The built
 * Factory only stores these; each FlippableImage loads its own texture later, when it is
 * constructed.
 */
package app.ui.tile;

import com.badlogic.gdx.assets.AssetManager;

import app.lines.board.BoardItem;
import app.lines.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FactoryProvider<TYPE extends BoardItem> implements Factory {

    public final Provider<NameProvider<TYPE>> nameProvider;
    public final Provider<AssetManager> assets;
    public final Provider<LoggerFactory> loggerFactory;
    public final Provider<Filter<TYPE>> filterProvider;

    public FactoryProvider(Provider<NameProvider<TYPE>> nameProvider, Provider<AssetManager> assets, Provider<LoggerFactory> loggerFactory, Provider<Filter<TYPE>> filterProvider) {
        this.nameProvider = nameProvider;
        this.assets = assets;
        this.loggerFactory = loggerFactory;
        this.filterProvider = filterProvider;
    }

    @Override
    public Object get() {
        return new FlippableImage.Factory<>(nameProvider.get(), assets.get(), loggerFactory.get(), filterProvider.get());
    }

}
