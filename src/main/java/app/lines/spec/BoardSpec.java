/*
 * Describes a board view that is generic in piece type, coordinate and dimension type. It converts
 * a pixel to a board coordinate, redraws from a board state, and exposes the cell size, horizontal
 * offset, border width and padding that layout code needs.
 */
package app.lines.spec;

import app.lines.config.BoardState;
import app.lines.geometry.Size;
import app.lines.layout.Point;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * A board view: maps pixels to coordinates, shows a board state, and reports its cell size and
 * margins.
 */
public interface BoardSpec<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    Coordinate pixelToCoordinate(Point pixel);

    /** The size of one cell. */
    Size boardSize();

    void updateBoard(BoardState<TYPE, COORD, DIM> state);

    float getOffsetX();

    float getBorderWidth();

    float getPadding();
}
