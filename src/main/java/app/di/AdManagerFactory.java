/*
 * Dagger-style Factory whose get delegates to the wrapped provider on every call; GameComponent
 * wraps it in DoubleCheck, so the AdManager is built only once there.
 */
package app.di;

import app.ads.AdManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes through the AdManager from the provider, failing on a null module or a null manager.
 */
public final class AdManagerFactory implements Factory<AdManager> {
  public final AppModule module;

  public final Provider<AdManager> providerProvider;

  public AdManagerFactory(AppModule module, Provider<AdManager> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AdManager get() {
    AppModule module = this.module;
    AdManager adManager = providerProvider.get();
    // throw null raises a NullPointerException, and by then the provider has already run.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(adManager, "Cannot return null from a non-@Nullable @Provides method");
    return adManager;
  }
}
