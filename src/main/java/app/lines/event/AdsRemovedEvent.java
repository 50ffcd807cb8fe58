/*
 * Marker event without fields; its getType stays OTHER.
 */
package app.lines.event;

public class AdsRemovedEvent extends GameEvent {
}
