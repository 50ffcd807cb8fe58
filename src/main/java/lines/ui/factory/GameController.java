/*
 * Holds the Android host's collaborators. Only the logger is derived: it is created in the
 * constructor from the factory, keyed by this class, so the factory must be non-null. The other
 * arguments are stored as given.
 */
package lines.ui.factory;

import android.app.Activity;

import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;

/** The game controller of the Android host: its activity, its tag and its settings. */
public class GameController {
    public final Logger logger;
    public final Activity activity;
    public final GameTag tag;
    public final GameControllerSettings settings;

    public GameController(LoggerFactory loggerFactory, Activity activity, GameTag tag, GameControllerSettings settings) {
        this.logger = loggerFactory.create(GameController.class);
        this.activity = activity;
        this.tag = tag;
        this.settings = settings;
    }
}
