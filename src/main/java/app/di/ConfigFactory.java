/*
 * Dagger factory yielding a new Config.Flags built with false on each get(). If the GameModule is
 * null it throws NullPointerException.
 */
package app.di;

import app.config.Config;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<Config.Flags> {
  public final GameModule module;

  public ConfigFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public Config.Flags get() {
    if (module == null) {
      throw null;
    }
    // A new object is created per call, so callers never share one Flags instance through this
    // factory.
    Config.Flags flags = new Config.Flags(false);
    Preconditions.checkNotNull(flags, "Cannot return null from a non-@Nullable @Provides method");
    return flags;
  }
}
