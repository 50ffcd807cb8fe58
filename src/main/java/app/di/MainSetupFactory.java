/*
 * Dagger factory that builds a new setup of the main type on each call.
 */
package app.di;

import app.mode.GameMode;
import game.screens.v2.MainSetup;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainSetupFactory implements Factory<MainSetup> {
  public final GameModule module;

  public final Provider<GameMode> provider;

  public MainSetupFactory(GameModule module, Provider<GameMode> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MainSetup get() {
    // The game-mode provider is still invoked on each call, so any work it does happens even
    // though the setup built below is the same for every mode.
    this.provider.get();
    MainSetup setup = new MainSetup(MainSetup.Type.MAIN);
    Preconditions.checkNotNull(setup, "Cannot return null from a non-@Nullable @Provides method");
    return setup;
  }
}
