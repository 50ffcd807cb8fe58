package app.pairs;

import app.lines.game.GameMode;
import j.a.a;

public final class CachePairProvider implements f.b.c_2 {

  public final a<GameMode> cacheProvider;
  public final a<LinesType> loaderProvider;

  public CachePairProvider(a<GameMode> cacheProvider, a<LinesType> loaderProvider) {
    this.cacheProvider = cacheProvider;
    this.loaderProvider = loaderProvider;
  }

  /**
   * Each call builds a new CachePair, calling cacheProvider before loaderProvider.
   */
  @Override
  public Object get() {
    GameMode cache = cacheProvider.get();
    LinesType loader = loaderProvider.get();
    return new CachePair(cache, loader);
  }
}
