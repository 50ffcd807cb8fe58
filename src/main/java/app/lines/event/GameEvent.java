/*
 * Base bus event; subclasses report OTHER unless they override getType.
 */
package app.lines.event;

/**
 * Base of every event on the bus; the type tells the board events apart.
 */
public class GameEvent {
    public GameEventType getType() {
        return GameEventType.OTHER;
    }
}
