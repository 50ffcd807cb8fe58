/*
 * Stores scores per difficulty as a ScoreStore. The class declares no putScore or getScore of its
 * own, so both come from DifficultyMapper, which receives every constructor dependency unchanged.
 */
package app.lines.session;

import app.lines.analytics.Analytics;
import app.lines.difficulty.Difficulty;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.logging.LoggerFactory;
import app.lines.scores.DifficultyMapper;
import app.lines.scoring.ScoreConfig;
import app.lines.settings.Settings;
import com.badlogic.gdx.Preferences;

/**
 * Implements {@link ScoreStore}.
 */
public class PersistentScoreStore extends DifficultyMapper
        implements ScoreStore {

    /**
     * Eleven ascending score values from 20 to 50000; public, static and mutable, so any write
     * changes them for every user.
     */
    public static int[] thresholds = {
            20,
            50,
            100,
            200,
            500,
            1000,
            2000,
            5000,
            10000,
            20000,
            50000,
    };

    /**
     * Four factors rising in steps of 0.5 from 1.0 to 2.5, shared and mutable like thresholds.
     */
    public static float[] multipliers = {
            1.00F,
            1.50F,
            2.00F,
            2.50F
    };

    public PersistentScoreStore(
            LoggerFactory loggerFactory,
            EventBus<GameEvent> bus,
            ScoreConfig config,
            Preferences preferences,
            Difficulty difficulty,
            Settings settings,
            Analytics analytics) {
        super(loggerFactory,
                bus,
                config,
                preferences,
                difficulty,
                settings,
                analytics);
    }

}
