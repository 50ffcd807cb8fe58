/*
 * Receives every event from the board views as an untyped object.
 */
package app.lines.view.board;

/** Hears the events of the board views. */
public interface BoardHost {
    void onEvent(Object event);
}
