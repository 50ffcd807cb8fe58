/*
 * Stateless GameEvent subtype; its class is its whole meaning to listeners.
 */
package app.events;

public class AdWatchRequested extends app.lines.event.GameEvent {
}
