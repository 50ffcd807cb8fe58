/*
 * Marker event without fields, matched by its class.
 */
package app.lines.events;

public class ShareEvent extends app.lines.event.GameEvent {
}
