/*
 * Event carrying one coordinate for the board to focus, stored as given.
 */
package app.lines.event;

import com.rensalix.serializable.tile.Coordinate;

/** Asks the board to focus the cell at the target (another coordinate focuses a default cell). */
public class FocusRequestEvent extends GameEvent {
    public final Coordinate target;

    public FocusRequestEvent(Coordinate target) {
        this.target = target;
    }
}
