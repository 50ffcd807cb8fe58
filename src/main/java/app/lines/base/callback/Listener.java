/*
 * Callback for one value; onResult just forwards to accept.
 */
package app.lines.base.callback;

/**
 * Receives a value once it is there.
 */
public interface Listener<T> {
    void accept(T value);

    default void onResult(T value) {
        accept(value);
    }
}
