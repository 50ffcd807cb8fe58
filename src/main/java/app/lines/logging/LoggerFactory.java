/*
 * Builds a new Logger on each call, tagged with the class's simple name; getLogger does the same.
 */
package app.lines.logging;

/**
 * Makes a logger named after the class that uses it.
 */
public class LoggerFactory {
    public Logger create(Class<?> owner) {
        return new Logger(owner.getSimpleName());
    }

    public Logger getLogger(Class<?> owner) {
        return create(owner);
    }
}
