/*
 * Supplies LinesGame for GameModule by forwarding to a provider. get() has two guards: the stored
 * module must be non-null, and the provided game must be non-null.
 */
package app.di;

import lines.core.LinesGame;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes through the LinesGame from the provider, failing on a null module or a null game.
 */
public final class GameModuleLinesGameFactory implements Factory<LinesGame> {
  public final GameModule module;

  public final Provider<LinesGame> providerProvider;

  public GameModuleLinesGameFactory(GameModule module, Provider<LinesGame> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LinesGame get() {
    GameModule module = this.module;
    LinesGame game = providerProvider.get();
    // throw null raises a NullPointerException. It runs after providerProvider.get(), so the
    // provider is still called when module is null.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(game, "Cannot return null from a non-@Nullable @Provides method");
    return game;
  }
}
