/*
 * Type tags that an event reports through GameEvent.getType.
 */
package app.lines.event;

public enum GameEventType {
    BOARD_RESIZED, REFRESH_VIEW, MOVE_MADE, OTHER
}
