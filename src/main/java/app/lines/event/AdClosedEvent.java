/*
 * Marker subclass of AdEvent with no fields; its class alone identifies it.
 */
package app.lines.event;

public class AdClosedEvent extends AdEvent {
}
