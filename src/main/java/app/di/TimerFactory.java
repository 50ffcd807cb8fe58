/*
 * Dagger factory that passes through the timer supplied by its provider.
 */
package app.di;

import app.time.Timer;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerFactory implements Factory<Timer> {
  public final AppModule module;

  public final Provider<Timer> provider;

  public TimerFactory(AppModule module, Provider<Timer> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Timer get() {
    // The provider is looked up again on every get. A null timer triggers NullPointerException
    // with the standard message.
    Timer timer = this.provider.get();
    Preconditions.checkNotNull(timer, "Cannot return null from a non-@Nullable @Provides method");
    return timer;
  }
}
