package app.lines.session;

import lines.core.config.BoardConfig;
import f.b.c_2;
import j.a.a;

public final class BallSpawnerProvider implements c_2 {
  public final a<BoardConfig> configProvider;

  public BallSpawnerProvider(a<BoardConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new spawner with the current config.
    return new BallSpawner(
        configProvider.get());
  }
}
