/*
 * Dagger factory that builds a new PersistentScoreStore on each get call. It resolves all seven
 * providers at that moment (logger factory, event bus, score config, preferences, difficulty,
 * settings and analytics) and passes them in the order the constructor expects.
 */
package app.lines.session;

import app.lines.analytics.Analytics;
import app.lines.difficulty.Difficulty;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.logging.LoggerFactory;
import app.lines.scoring.ScoreConfig;
import app.lines.settings.Settings;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.badlogic.gdx.Preferences;

public final class PersistentScoreStoreProvider implements Factory {
  public final Provider<LoggerFactory> loggerFactory;

  public final Provider<EventBus<GameEvent>> eventBus;

  public final Provider<ScoreConfig> config;

  public final Provider<Preferences> preferences;

  public final Provider<Difficulty> difficulty;

  public final Provider<Settings> settings;

  public final Provider<Analytics> analytics;

  /**
   * Only stores the providers; none of them is resolved until get runs.
   */
  public PersistentScoreStoreProvider(Provider<LoggerFactory> loggerFactory,
      Provider<EventBus<GameEvent>> eventBus, Provider<ScoreConfig> config,
      Provider<Preferences> preferences, Provider<Difficulty> difficulty,
      Provider<Settings> settings, Provider<Analytics> analytics) {
    this.loggerFactory = loggerFactory;
    this.eventBus = eventBus;
    this.config = config;
    this.preferences = preferences;
    this.difficulty = difficulty;
    this.settings = settings;
    this.analytics = analytics;
  }

  @Override
  public Object get() {
    // Each provider is asked once per call, so the store receives whatever instances the providers
    // return at that time.
    return new PersistentScoreStore(
        loggerFactory.get(),
        eventBus.get(),
        config.get(),
        preferences.get(),
        difficulty.get(),
        settings.get(),
        analytics.get());
  }
}
