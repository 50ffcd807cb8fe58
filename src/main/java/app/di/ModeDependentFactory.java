/*
 * Dagger factory that picks one of three provided objects by the current game mode's ordinal and
 * returns it as a plain Object.
 */
package app.di;

import app.mode.GameMode;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import platform.Defaults;
import platform.Session;
import platform.Settings;

public final class ModeDependentFactory implements Factory<Object> {
  public final AppModule module;

  public final Provider<GameMode> modeProvider;

  public final Provider<Settings> firstProvider;

  public final Provider<Session> secondProvider;

  public final Provider<Defaults> thirdProvider;

  public ModeDependentFactory(AppModule module, Provider<GameMode> modeProvider,
      Provider<Settings> firstProvider, Provider<Session> secondProvider,
      Provider<Defaults> thirdProvider) {
    this.module = module;
    this.modeProvider = modeProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    // All four providers are called on every get, before the mode is examined, so each one's side
    // effects happen whichever value is returned.
    GameMode mode = this.modeProvider.get();
    Object provided = this.firstProvider.get();
    Session session = this.secondProvider.get();
    Defaults defaults = this.thirdProvider.get();
    // The first two modes use the settings, the third the session, any other the defaults.
    int ordinal = mode.ordinal();
    if (ordinal != 0 && ordinal != 1) {
      if (ordinal != 2) {
        provided = defaults;
      } else {
        provided = session;
      }
    }
    // Only the selected value is null-checked. A null from a provider that was not selected passes
    // without error.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
