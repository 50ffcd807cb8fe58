/*
 * Supplies Analytics for ServiceModule by forwarding to the stored provider, then checking the
 * module and the result, in that order.
 */
package app.di;

import app.lines.analytics.Analytics;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes through the Analytics instance from the provider, failing when either the module or the
 * result is null.
 */
public final class ServiceModuleAnalyticsFactory implements Factory<Analytics> {
  public final ServiceModule module;

  public final Provider<Analytics> providerProvider;

  public ServiceModuleAnalyticsFactory(ServiceModule module, Provider<Analytics> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Analytics get() {
    ServiceModule module = this.module;
    Analytics analytics = providerProvider.get();
    // throw null raises a NullPointerException. The provider has already been called by this
    // point, so it still runs when module is null.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
    return analytics;
  }
}
