/*
 * Supplies PersistentScoreStore for GameModule. Every get() calls the stored provider, throws a
 * NullPointerException if it returns null, and otherwise returns that reference.
 */
package app.di;

import app.lines.session.PersistentScoreStore;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentScoreStoreFactory implements Factory<PersistentScoreStore> {
  public final GameModule component;

  public final Provider<PersistentScoreStore> provider;

  /**
   * Arguments are stored without checks, so a null provider fails only on get().
   */
  public PersistentScoreStoreFactory(GameModule component, Provider<PersistentScoreStore> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public PersistentScoreStore get() {
    PersistentScoreStore store = this.provider.get();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
