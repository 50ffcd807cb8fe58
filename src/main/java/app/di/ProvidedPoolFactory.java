/*
 * Dagger factory for CoreModule's EventPool of GameEvent. get forwards to the wrapped provider on
 * every call and checks the result, so a provider returning null fails here with a
 * NullPointerException rather than later where the pool is used.
 */
package app.di;

import app.event.EventPool;
import app.lines.event.GameEvent;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidedPoolFactory implements Factory<EventPool<GameEvent>> {
  public final CoreModule module;

  public final Provider<EventPool<GameEvent>> providerProvider;

  public ProvidedPoolFactory(CoreModule module, Provider<EventPool<GameEvent>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EventPool<GameEvent> get() {
    final EventPool<GameEvent> pool = providerProvider.get();
    Preconditions.checkNotNull(pool, "Cannot return null from a non-@Nullable @Provides method");
    return pool;
  }
}
