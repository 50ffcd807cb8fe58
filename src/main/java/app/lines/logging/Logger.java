/*
 * Tagged logger that formats with String.format and writes through Gdx.app. When no libGDX
 * application is running, it writes to standard output and standard error instead.
 */
package app.lines.logging;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

/**
 * Writes formatted messages under the owning class's name, through libGDX when it runs.
 */
public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        info(format, args);
    }

    public void info(String format, Object... args) {
        // A format string that does not match its arguments throws here, from String.format.
        String text = String.format(format, args);
        if (Gdx.app != null) Gdx.app.log(tag, text);
        else System.out.println(tag + ": " + text);
    }

    public void debug(String format, Object... args) {
        // Debug output goes nowhere without Gdx.app, and the message is formatted only after the
        // level check passes.
        if (Gdx.app != null && Gdx.app.getLogLevel() >= Application.LOG_DEBUG) Gdx.app.debug(tag, String.format(format, args));
    }

    public void error(String format, Object... args) {
        String text = String.format(format, args);
        if (Gdx.app != null) Gdx.app.error(tag, text);
        else System.err.println(tag + ": " + text);
    }
}
