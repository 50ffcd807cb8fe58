/*
 * Supplies CachePair objects through Dagger's raw Factory interface, combining values drawn from
 * an injected GameMode provider and LinesType provider.
 */
package app.pairs;

import app.mode.GameMode;
import javax.inject.Provider;

public final class CachePairProvider implements dagger.internal.Factory {

  public final Provider<GameMode> cacheProvider;
  public final Provider<LinesType> loaderProvider;

  public CachePairProvider(Provider<GameMode> cacheProvider, Provider<LinesType> loaderProvider) {
    this.cacheProvider = cacheProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried on every get call, GameMode first, before a new pair is built.
    GameMode cache = cacheProvider.get();
    LinesType loader = loaderProvider.get();
    return new CachePair(cache, loader);
  }
}
