/*
 * Dagger factory that passes through the service from its provider and rejects null.
 */
package app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import platform.Service;

public final class ServiceFactory implements Factory<Service> {
  public final AppModule module;

  public final Provider<Service> provider;

  public ServiceFactory(AppModule module, Provider<Service> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Service get() {
    // The provider is queried on every get, so whether the service is shared follows its scope. A
    // null result throws NullPointerException.
    Service service = this.provider.get();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
