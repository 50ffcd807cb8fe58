/*
 * Dagger-style Factory behind GameComponent's linkShare binding. That binding is not wrapped in
 * DoubleCheck, so every get passes through to the DynamicLinkShareFactory behind it.
 */
package app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes through the DynamicLinkShare from the provider, failing on a null module or a null
 * result.
 */
public final class AppModuleDynamicLinkShareFactory implements Factory<DynamicLinkShare> {
  public final AppModule module;

  public final Provider<DynamicLinkShare> providerProvider;

  public AppModuleDynamicLinkShareFactory(AppModule module, Provider<DynamicLinkShare> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DynamicLinkShare get() {
    AppModule module = this.module;
    DynamicLinkShare share = providerProvider.get();
    // throw null raises a NullPointerException only after the provider has run, so any work the
    // provider does happens even when the module is missing.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(share, "Cannot return null from a non-@Nullable @Provides method");
    return share;
  }
}
