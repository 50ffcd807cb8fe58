/*
 * register(T) stores a value and hands it to every listener, while register(Listener) adds the
 * listener and calls it at once if a value is already present.
 */
package app.lines.util.callback;

import app.lines.base.callback.Listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a value that arrives later: listeners registered before it arrives get it when it is
 * registered, later ones at once.
 */
public class CallbackRegistry<T> {
    public final List<Listener<? super T>> listeners = new ArrayList<>();
    public T value;

    public void register(T value) {
        this.value = value;
        // A copy lets a listener register others while being notified, and listeners stay
        // registered, so each later value reaches them again.
        for (Listener<? super T> listener : new ArrayList<>(listeners)) {
            listener.accept(value);
        }
    }

    public void register(Listener<? super T> listener) {
        listeners.add(listener);
        // A null value counts as not yet arrived.
        if (value != null) {
            listener.accept(value);
        }
    }

    public T get() {
        return value;
    }
}
