/*
 * Supplies ProviderList.Entry to the GameModule graph by forwarding get() to the stored provider
 * and guarding the result with checkNotNull.
 */
package app.di;

import dagger.internal.Preconditions;
import app.lines.provider.ProviderList;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns the ProviderList.Entry from the wrapped provider. A null from it throws instead of being
 * injected.
 */
public final class ProviderEntryFactory implements Factory<ProviderList.Entry> {
  public final GameModule module;
  public final Provider<ProviderList.Entry> providesProvider;

  /**
   * Both values are stored unchecked. A null provider surfaces as a NullPointerException from
   * get(), not here.
   */
  public ProviderEntryFactory(GameModule module, Provider<ProviderList.Entry> providesProvider) {
    this.module = module;
    this.providesProvider = providesProvider;
  }

  @Override
  public ProviderList.Entry get() {
    // A fresh provider call every time, so any reuse is up to that provider.
    ProviderList.Entry entry = providesProvider.get();
    // A non-null entry is returned as the same reference the provider gave.
    Preconditions.checkNotNull(entry, "Cannot return null from a non-@Nullable @Provides method");
    return entry;
  }
}
