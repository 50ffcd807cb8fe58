/*
 * Dagger factory for CoreModule's AudioService binding. Each get asks the wrapped provider for an
 * instance and rejects a null result by throwing a NullPointerException, so callers never receive
 * null from it.
 */
package app.di;

import app.audio.AudioService;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioServiceFactory implements Factory<AudioService> {
  public final CoreModule module;

  public final Provider<AudioService> providerProvider;

  public AudioServiceFactory(CoreModule module, Provider<AudioService> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AudioService get() {
    final AudioService service = providerProvider.get();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
