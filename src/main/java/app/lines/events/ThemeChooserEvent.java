/*
 * Marker event without fields, matched by its class.
 */
package app.lines.events;

public class ThemeChooserEvent extends app.lines.event.GameEvent {
}
