/*
 * Event reporter that only writes to the log: logEvent("level", "score", 120) logs "level
 * score=120".
 */
package app.lines.analytics;

import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;

/** Reports game events; here they go to the log. */
public class Analytics {
    public final Logger logger = new LoggerFactory().create(Analytics.class);

    public void logEvent(String name, String parameter, long value) {
        logger.info("%s %s=%d", name, parameter, value);
    }
}
