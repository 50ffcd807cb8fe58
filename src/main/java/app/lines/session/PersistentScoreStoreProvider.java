package app.lines.session;

import app.lines.analytics.Analytics;
import app.lines.difficulty.Difficulty;
import app.lines.events.EventBus;
import app.lines.events.GameEvent;
import app.lines.logging.LoggerFactory;
import app.lines.scoring.ScoreConfig;
import app.lines.settings.Settings;
import f.b.c_2;
import j.a.a;
import p.e_2;

public final class PersistentScoreStoreProvider implements c_2 {
  public final a<LoggerFactory> loggerFactory;

  public final a<EventBus<GameEvent>> eventBus;

  public final a<ScoreConfig> config;

  public final a<e_2> preferences;

  public final a<Difficulty> difficulty;

  public final a<Settings> settings;

  public final a<Analytics> analytics;

  public PersistentScoreStoreProvider(a<LoggerFactory> loggerFactory,
      a<EventBus<GameEvent>> eventBus, a<ScoreConfig> config,
      a<e_2> preferences, a<Difficulty> difficulty,
      a<Settings> settings, a<Analytics> analytics) {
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
    // Each call builds a new store and resolves every dependency at that moment. The argument
    // order must match the PersistentScoreStore constructor, which forwards them to
    // DifficultyMapper.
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
