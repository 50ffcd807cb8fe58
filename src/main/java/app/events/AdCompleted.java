/*
 * GameEvent subtype carrying no data; handlers tell it apart by type alone.
 */
package app.events;

public class AdCompleted extends app.lines.event.GameEvent {
}
