/*
 * GameEvent subtype without fields; only its type carries information.
 */
package app.events;

public class ShareRequested extends app.lines.event.GameEvent {
}
