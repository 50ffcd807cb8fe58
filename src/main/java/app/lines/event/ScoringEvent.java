/*
 * Marker event without fields, matched by its class.
 */
package app.lines.event;

public class ScoringEvent extends GameEvent {
}
