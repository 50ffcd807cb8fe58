/*
 * Marker event that reports BOARD_RESIZED, so checks on the type can match it.
 */
package app.lines.event;

public class BoardResizedEvent extends GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.BOARD_RESIZED;
    }
}
