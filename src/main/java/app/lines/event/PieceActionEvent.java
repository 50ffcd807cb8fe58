/*
 * Event carrying the cell that a piece action applies to.
 */
package app.lines.event;

import com.rensalix.serializable.tile.Cell;

public class PieceActionEvent extends GameEvent {
    public final Cell cell;

    public PieceActionEvent(Cell cell) {
        this.cell = cell;
    }
}
