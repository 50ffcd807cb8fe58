/*
 * Event carrying the cell of the selected piece.
 */
package app.lines.event;

import com.rensalix.serializable.tile.Cell;

public class PieceSelectedEvent extends GameEvent {
    public final Cell cell;

    public PieceSelectedEvent(Cell cell) {
        this.cell = cell;
    }
}
