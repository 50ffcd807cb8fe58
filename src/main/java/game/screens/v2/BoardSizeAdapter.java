/*
 * A single-method strategy that maps one GridSize to another for layout.
 */
package game.screens.v2;

import app.lines.grid.GridSize;

/**
 * Turns the board grid into the grid the main layout fits on the screen.
 */
public interface BoardSizeAdapter {
    GridSize adapt(GridSize size);
}
