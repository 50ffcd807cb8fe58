/*
 * Dagger factory that builds a new BallSpawner from the current BoardConfig on each get call.
 */
package app.lines.session;

import lines.core.config.BoardConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BallSpawnerProvider implements Factory {
  public final Provider<BoardConfig> configProvider;

  public BallSpawnerProvider(Provider<BoardConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return new BallSpawner(
        configProvider.get());
  }
}
