/*
 * Dagger-style Factory that forwards each get to the wrapped ConfigValues provider. The stored
 * GameModule is not read, so a null module passes, and only a null result is rejected.
 */
package app.di;

import app.config.ConfigValues;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigValuesFactory implements Factory<ConfigValues> {
  public final GameModule component;

  public final Provider<ConfigValues> provider;

  public ConfigValuesFactory(GameModule component, Provider<ConfigValues> provider) {
    this.component = component;
    this.provider = provider;
  }

  /**
   * Hands the upstream config values through unchanged, failing here rather than later if the
   * provider yields null.
   */
  @Override
  public ConfigValues get() {
    // Fetched anew on every call; nothing is cached.
    ConfigValues values = this.provider.get();
    Preconditions.checkNotNull(values, "Cannot return null from a non-@Nullable @Provides method");
    return values;
  }
}
