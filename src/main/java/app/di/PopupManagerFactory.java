/*
 * Dagger factory exposing ActivityModule's PopupManager binding. Each get call asks the wrapped
 * provider, whose scope decides whether the same manager is returned, and turns a null result into
 * a NullPointerException.
 */
package app.di;

import app.popup.PopupManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupManagerFactory implements Factory<PopupManager> {
  public final ActivityModule module;

  public final Provider<PopupManager> providerProvider;

  public PopupManagerFactory(ActivityModule module, Provider<PopupManager> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PopupManager get() {
    final PopupManager manager = providerProvider.get();
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
