/*
 * Marker event without fields, with the type OTHER.
 */
package app.lines.event;

public class ResetEvent extends GameEvent {
}
