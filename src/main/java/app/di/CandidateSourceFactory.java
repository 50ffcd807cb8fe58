/*
 * Dagger factory for GameModule's CandidateSource binding. Each get delegates to the wrapped
 * provider, so whether instances are shared depends on that provider's scope. A null result throws
 * a NullPointerException.
 */
package app.di;

import app.lines.session.CandidateSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CandidateSourceFactory implements Factory<CandidateSource> {
  public final GameModule module;

  public final Provider<CandidateSource> providerProvider;

  public CandidateSourceFactory(GameModule module, Provider<CandidateSource> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CandidateSource get() {
    final CandidateSource source = providerProvider.get();
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
