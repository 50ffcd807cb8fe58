/*
 * Dagger factory that builds a new ExitHandler on each get(). It queries the game-mode and
 * ads-removal providers at that moment rather than when the factory is constructed.
 */
package app.di;

import app.ads.AdsRemovalStore;
import app.mode.GameMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitHandlerFactory implements Factory<AppExit> {
  public final Provider<GameMode> platformProvider;

  public final Provider<AdsRemovalStore> connectivityProvider;

  public ExitHandlerFactory(Provider<GameMode> platformProvider,
      Provider<AdsRemovalStore> connectivityProvider) {
    this.platformProvider = platformProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public AppExit get() {
    return new ExitHandler(platformProvider.get(), connectivityProvider.get());
  }
}
