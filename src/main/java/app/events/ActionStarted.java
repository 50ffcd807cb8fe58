/*
 * GameEvent subtype with no fields or methods; only its type identifies it.
 */
package app.events;

public class ActionStarted extends app.lines.event.GameEvent {
}
