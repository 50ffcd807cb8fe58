/*
 * Dagger factory for CoreModule's Storage binding. Each get returns whatever the wrapped provider
 * yields, after a check that turns a null into an immediate NullPointerException.
 */
package app.di;

import app.storage.Storage;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory implements Factory<Storage> {
  public final CoreModule module;

  public final Provider<Storage> providerProvider;

  public StorageFactory(CoreModule module, Provider<Storage> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Storage get() {
    final Storage storage = providerProvider.get();
    Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}
