/*
 * Supplies a value through get and defers the work until it is asked for.
 */
package app.lines.util.lazy;

/**
 * A value worked out only when it is asked for.
 */
public interface Lazy<T> {
    T get();
}
