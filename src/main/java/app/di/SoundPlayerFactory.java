/*
 * Supplies SoundPlayer in the AppModule graph by calling the stored provider on every get() and
 * throwing a NullPointerException on a null result.
 */
package app.di;

import app.SoundPlayer;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundPlayerFactory implements Factory<SoundPlayer> {
  public final AppModule module;

  public final Provider<SoundPlayer> provider;

  /**
   * Arguments are stored as given, so a null provider fails only when get() runs.
   */
  public SoundPlayerFactory(AppModule module, Provider<SoundPlayer> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SoundPlayer get() {
    SoundPlayer sound = this.provider.get();
    Preconditions.checkNotNull(sound, "Cannot return null from a non-@Nullable @Provides method");
    return sound;
  }
}
