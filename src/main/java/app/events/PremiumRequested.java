/*
 * Empty GameEvent subtype; listeners recognise it only by its class.
 */
package app.events;

public class PremiumRequested extends app.lines.event.GameEvent {
}
