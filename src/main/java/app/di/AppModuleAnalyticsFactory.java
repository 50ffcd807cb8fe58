/*
 * Dagger-style Factory that forwards each get to the wrapped Analytics provider. In GameComponent
 * that provider is Analytics::new, so each get builds a new Analytics, which
 * ServiceModuleAnalyticsFactory then wraps.
 */
package app.di;

import app.lines.analytics.Analytics;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModuleAnalyticsFactory implements Factory<Analytics> {
  public final AppModule module;

  public final Provider<Analytics> provider;

  public AppModuleAnalyticsFactory(AppModule module, Provider<Analytics> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Returns the analytics instance the upstream provider builds, rejecting null so a missing
   * binding fails at injection.
   */
  @Override
  public Analytics get() {
    // The provider is asked again on every call, and nothing is cached here.
    Analytics analytics = this.provider.get();
    Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
    return analytics;
  }
}
