/*
 * Base for ad events; it adds nothing and reports the type OTHER.
 */
package app.lines.event;

public class AdEvent extends GameEvent {
}
