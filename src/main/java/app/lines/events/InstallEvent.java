/*
 * Marker event in a second package, extending the bus's GameEvent.
 */
package app.lines.events;

public class InstallEvent extends app.lines.event.GameEvent {
}
