package app.lines.model;

import app.lines.projection.CellProjector;

/**
 * The cells of the board model, as the cell grid projects them.
 */
public interface Container<C> extends CellProjector<C> {
}
