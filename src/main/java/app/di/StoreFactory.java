/*
 * Supplies common.Store for GameModule by forwarding to the stored provider, then requiring both
 * the module and the store to be non-null.
 */
package app.di;

import dagger.internal.Preconditions;

import common.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the Store from the injected provider, failing on a null module or a null store.
 */
public final class StoreFactory implements Factory<Store> {
  public final GameModule module;

  public final Provider<Store> providerProvider;

  public StoreFactory(GameModule module, Provider<Store> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Store get() {
    GameModule module = this.module;
    // The provider runs before the module check, so its side effects happen even when get() then
    // throws.
    Store store = providerProvider.get();
    // throw null raises a NullPointerException with no message, while the checkNotNull below
    // supplies one.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
