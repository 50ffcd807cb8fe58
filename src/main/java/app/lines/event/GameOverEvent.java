/*
 * Marker event with no fields; its class identifies it.
 */
package app.lines.event;

public class GameOverEvent extends GameEvent {
}
