/*
 * Wraps the single consumer that all view events are passed to as plain objects.
 */
package app.lines.view.listener;

import java.util.function.Consumer;

/** The listener every view event is handed to. */
public final class ViewListeners {
    public final Consumer<Object> listener;

    public ViewListeners(Consumer<Object> listener) {
        this.listener = listener;
    }
}
