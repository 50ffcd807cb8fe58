/*
 * Dagger-style Factory behind GameComponent's ballSpawner binding. That binding is not shared, so
 * each get asks the BallSpawnerProvider again, and CandidateSourceFactory takes this factory as
 * its input.
 */
package app.di;

import app.lines.session.BallSpawner;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes through the BallSpawner from the provider, failing when either the module or the spawner
 * is null.
 */
public final class BallSpawnerFactory implements Factory<BallSpawner> {
  public final GameModule module;

  public final Provider<BallSpawner> providerProvider;

  public BallSpawnerFactory(GameModule module, Provider<BallSpawner> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BallSpawner get() {
    GameModule module = this.module;
    BallSpawner spawner = providerProvider.get();
    // Checked only after the provider has run; throw null raises a NullPointerException.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(spawner, "Cannot return null from a non-@Nullable @Provides method");
    return spawner;
  }
}
