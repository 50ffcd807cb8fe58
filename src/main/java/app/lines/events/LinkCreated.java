/*
 * Event carrying one link string, stored as given.
 */
package app.lines.events;

public class LinkCreated extends app.lines.event.GameEvent {
    public final String link;

    public LinkCreated(String link) {
        this.link = link;
    }
}
