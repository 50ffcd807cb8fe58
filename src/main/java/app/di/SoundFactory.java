/*
 * Dagger factory that passes through the Sound supplied by an upstream provider. It checks that
 * the AppModule is present and the sound is non-null.
 */
package app.di;

import app.audio.sound.Sound;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundFactory implements Factory<Sound> {
  public final AppModule module;

  public final Provider<Sound> providerProvider;

  public SoundFactory(AppModule module, Provider<Sound> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Sound get() {
    AppModule module = this.module;
    // The sound is fetched before the module check, so a null module still triggers the upstream
    // provider before the NullPointerException.
    Sound sound = providerProvider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(sound, "Cannot return null from a non-@Nullable @Provides method");
    return sound;
  }
}
