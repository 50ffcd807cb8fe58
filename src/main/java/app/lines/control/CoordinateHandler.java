/*
 * Contract for resetting the current selection, selecting a coordinate and showing its actions.
 */
package app.lines.control;

import com.rensalix.serializable.tile.Coordinate;

public interface CoordinateHandler<COORD extends Coordinate> {
	void reset();

	void select(COORD coord);

	void showActions(COORD coord);
}
