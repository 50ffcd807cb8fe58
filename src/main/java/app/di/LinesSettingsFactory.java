/*
 * Dagger factory that assembles a LinesSettings from the four providers held by an injected
 * LinesSettingsProvider. Each get fetches a LinesSettingsProvider, then resolves game, state, type
 * and spawner in that order. It checks each one with LinesSettingsProvider.checkNotNull under
 * indices 1 to 4 and passes them to the LinesSettings constructor with false as the last argument.
 */
package app.di;

import lines.core.LinesGame;
import app.lines.session.BallSpawner;
import app.lines.model.LinesState;
import app.match.LinesSettings;
import app.match.LinesSettingsProvider;
import dagger.internal.Preconditions;
import app.pairs.LinesType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinesSettingsFactory implements Factory<LinesSettings> {
  public final GameModule module;

  public final Provider<LinesSettingsProvider> settingsProvider;

  public LinesSettingsFactory(GameModule module, Provider<LinesSettingsProvider> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LinesSettings get() {
    final LinesSettingsProvider provider = settingsProvider.get();
    final LinesGame game = provider.gameProvider.get();
    LinesSettingsProvider.checkNotNull(game, 1);
    final LinesState state = provider.stateProvider.get();
    LinesSettingsProvider.checkNotNull(state, 2);
    final LinesType type = provider.typeProvider.get();
    LinesSettingsProvider.checkNotNull(type, 3);
    final BallSpawner spawner = provider.spawnerProvider.get();
    LinesSettingsProvider.checkNotNull(spawner, 4);
    // A new LinesSettings is built on every call, and the argument order must match its
    // constructor.
    final LinesSettings settings = new LinesSettings(game, state, type, spawner, false);
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
