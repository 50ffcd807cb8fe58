/*
 * GameEvent subtype with no state of its own, distinguished by type.
 */
package app.events;

public class DefaultEvent extends app.lines.event.GameEvent {
}
