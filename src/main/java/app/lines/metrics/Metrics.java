/*
 * Identity mapping between model and view positions: both methods return the very object passed
 * in, so callers share it.
 */
package app.lines.metrics;

import app.lines.geometry.Anchor;
import com.rensalix.serializable.tile.Cell;

/**
 * Maps the model's board positions to the view's. The view draws the model's rows and columns as
 * they are, so squares, pieces and touches all meet at the same cell.
 */
public class Metrics {
    public Cell mapCell(Cell cell) {
        return cell;
    }

    public Anchor mapAnchor(Anchor anchor) {
        return anchor;
    }
}
