/*
 * Supplies Metrics in the AppModule graph. get() forwards to the stored provider and null-checks
 * what comes back.
 */
package app.di;

import app.lines.metrics.Metrics;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes through the Metrics instance from the wrapped provider. A null result throws here, before
 * injection.
 */
public final class MetricsFactory implements Factory<Metrics> {
  public final AppModule module;
  public final Provider<Metrics> providesProvider;

  public MetricsFactory(AppModule module, Provider<Metrics> providesProvider) {
    this.module = module;
    this.providesProvider = providesProvider;
  }

  @Override
  public Metrics get() {
    // The provider is asked again on every get().
    Metrics metrics = providesProvider.get();
    // The check throws a NullPointerException with this message. A non-null metrics is returned as
    // the same reference.
    Preconditions.checkNotNull(metrics, "Cannot return null from a non-@Nullable @Provides method");
    return metrics;
  }
}
