/*
 * Dagger factory for ActivityModule's Platform binding. get delegates to the wrapped provider on
 * each call and throws a NullPointerException with the standard message when it yields null, so
 * injected Platform references are never null.
 */
package app.di;

import app.lines.platform.Platform;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformFactory implements Factory<Platform> {
  public final ActivityModule module;

  public final Provider<Platform> providerProvider;

  public PlatformFactory(ActivityModule module, Provider<Platform> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Platform get() {
    final Platform platform = providerProvider.get();
    Preconditions.checkNotNull(platform, "Cannot return null from a non-@Nullable @Provides method");
    return platform;
  }
}
