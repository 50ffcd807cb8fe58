/*
 * Dagger factory that exposes the dimension field of the board configuration supplied by its
 * provider.
 */
package app.di;

import com.rensalix.serializable.tile.Dimension;

import lines.core.config.BoardConfig;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimensionFactory implements Factory<Dimension> {
  public final GameModule component;

  public final Provider<BoardConfig> provider;

  public DimensionFactory(GameModule component, Provider<BoardConfig> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public Dimension get() {
    // The config is fetched on each call. A null config throws NullPointerException on the field
    // read, and a null dimension fails the check below.
    BoardConfig config = this.provider.get();
    Dimension dimension = config.dimension;
    Preconditions.checkNotNull(dimension, "Cannot return null from a non-@Nullable @Provides method");
    return dimension;
  }
}
