/*
 * Tracks the best score for each AI difficulty in libGDX preferences. putScore writes through to
 * the preferences at once and announces each new record. getScore answers from shownRecords, a
 * copy read at construction and again on every REFRESH_VIEW bus event, so a record set during a
 * game shows there only after the next refresh.
 */
package app.lines.scores;

import com.badlogic.gdx.Preferences;
import com.rensalix.serializable.settings.AIDifficulty;

import app.lines.analytics.Analytics;
import app.lines.difficulty.Difficulty;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.event.GameEventType;
import app.lines.events.RecordEvent;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import app.lines.scoring.ScoreConfig;
import app.lines.settings.Settings;

import java.util.EnumMap;
import java.util.Map;

/**
 * Keeps the best score of each difficulty in the preferences, under the config's key prefix and
 * the difficulty's name. A new record is logged, reported to the analytics and posted on the bus.
 * The records shown are those read when the view was last refreshed (a new game), so the running
 * game's score shows whether it beats them.
 */
public class DifficultyMapper {
    public final Logger logger;
    public final EventBus<GameEvent> bus;
    public final ScoreConfig config;
    public final Preferences preferences;
    public final Difficulty difficulty;
    public final Settings settings;
    public final Analytics analytics;
    /**
     * The EnumMap holds one entry per AIDifficulty, and a null value means no record is stored for
     * that level.
     */
    public final Map<AIDifficulty, Long> shownRecords = new EnumMap<>(AIDifficulty.class);

    public DifficultyMapper(LoggerFactory loggerFactory, EventBus<GameEvent> bus, ScoreConfig config,
            Preferences preferences, Difficulty difficulty, Settings settings, Analytics analytics) {
        this.logger = loggerFactory.create(DifficultyMapper.class);
        this.bus = bus;
        this.config = config;
        this.preferences = preferences;
        this.difficulty = difficulty;
        this.settings = settings;
        this.analytics = analytics;
        // Reading before subscribing means getScore has values even if no refresh event is ever
        // posted.
        readRecords();
        bus.subscribe(event -> {
            if (event.getType() == GameEventType.REFRESH_VIEW) {
                readRecords();
            }
        });
    }

    public void readRecords() {
        for (AIDifficulty level : AIDifficulty.values()) {
            String key = keyFor(level);
            shownRecords.put(level, preferences.contains(key) ? preferences.getLong(key) : null);
        }
    }

    public String keyFor(AIDifficulty difficulty) {
        // The key ends in the enum constant's name, so renaming a constant leaves its stored
        // record under the old key.
        return config.keyPrefix + difficulty.name();
    }

    /** Keeps {@code score} when it beats the record of the difficulty (or there is none). */
    public void putScore(AIDifficulty difficulty, long score) {
        String key = keyFor(difficulty);
        // A tie does not count: with 120 stored, a score of 120 returns here and only 121 or more
        // is written.
        if (preferences.contains(key) && score <= preferences.getLong(key)) {
            return;
        }
        preferences.putLong(key, score);
        // Flushing persists the new record before any listener is told about it.
        preferences.flush();
        logger.info("New record %d for %s", score, difficulty);
        analytics.logEvent("record", difficulty.name(), score);
        // Listeners get the difficulty and the new score, while shownRecords keeps its old value
        // until readRecords runs.
        bus.post(new RecordEvent(difficulty, score));
    }

    /** The shown record of the difficulty, or null when none is kept. */
    public Long getScore(AIDifficulty difficulty) {
        return shownRecords.get(difficulty);
    }
}
