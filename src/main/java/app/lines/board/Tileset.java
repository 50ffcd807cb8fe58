/*
 * Holder for tile geometry. PixelSize turns a row count and a column count into a GridSize.
 */
package app.lines.board;

import app.lines.grid.GridSize;

/**
 * Tile geometry of a board.
 */
public final class Tileset {
    private Tileset() {
    }

    /**
     * The cells the tiles reach beyond the board grid.
     */
    public static final class PixelSize {
        public final GridSize size;

        public PixelSize(int rows, int columns) {
            this.size = new GridSize(rows, columns);
        }
    }
}
