/*
 * Supplies ScoreBoard in the AppModule graph. Each get() asks the stored provider and throws a
 * NullPointerException if it answers null.
 */
package app.di;

import app.score.ScoreBoard;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreBoardFactory implements Factory<ScoreBoard> {
  public final AppModule module;

  public final Provider<ScoreBoard> provider;

  public ScoreBoardFactory(AppModule module, Provider<ScoreBoard> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ScoreBoard get() {
    // Nothing is cached, so sharing one board depends on the provider.
    ScoreBoard board = this.provider.get();
    Preconditions.checkNotNull(board, "Cannot return null from a non-@Nullable @Provides method");
    return board;
  }
}
