/*
 * Lets callers test whether a cell is shown and step to an adjacent cell by direction.
 */
package app.lines.projection;

import app.lines.geometry.Direction;

/**
 * Which cells are shown and which cell lies next to a cell in a direction (null for none).
 */
public interface CellProjector<C> {
    boolean isVisible(C cell);

    C neighbor(C cell, Direction direction);
}
