/*
 * Marker event with no fields and the default type OTHER.
 */
package app.lines.event;

public class NewGameEvent extends GameEvent {
}
