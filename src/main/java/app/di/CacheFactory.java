/*
 * Dagger factory that creates a new, empty Cache on every get(). It throws NullPointerException
 * first if its GameModule is null.
 */
package app.di;

import app.cache.Cache;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<Cache> {
  public final GameModule module;

  public CacheFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    if (module == null) {
      throw null;
    }
    // The diamond leaves the element types to inference from the raw declared type.
    Cache cache = new Cache<>();
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
