/*
 * Dagger factory that passes through the Clock supplied by an upstream provider. It checks that
 * its GameModule is present and that the clock is non-null.
 */
package app.di;

import app.time.Clock;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockFactory implements Factory<Clock> {
  public final GameModule module;

  public final Provider<Clock> providerProvider;

  public ClockFactory(GameModule module, Provider<Clock> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Clock get() {
    GameModule module = this.module;
    // The clock is obtained before the module check, so a null module still triggers the upstream
    // provider before the NullPointerException.
    Clock clock = providerProvider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
    return clock;
  }
}
