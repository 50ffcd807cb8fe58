/*
 * Dagger factory for GameModule's GameSession binding. Every get pulls from the wrapped provider,
 * so lifetime follows that provider's scope, and a null session becomes a NullPointerException
 * instead of being injected.
 */
package app.di;

import app.GameSession;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameSessionFactory implements Factory<GameSession> {
  public final GameModule module;

  public final Provider<GameSession> providerProvider;

  public GameSessionFactory(GameModule module, Provider<GameSession> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GameSession get() {
    final GameSession gameSession = providerProvider.get();
    Preconditions.checkNotNull(gameSession, "Cannot return null from a non-@Nullable @Provides method");
    return gameSession;
  }
}
