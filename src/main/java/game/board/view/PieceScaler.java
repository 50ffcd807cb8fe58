/*
 * Returns a float scale for a given piece type.
 */
package game.board.view;

import app.lines.board.BoardItem;

public interface PieceScaler<TYPE extends BoardItem> {
    float scaleFor(TYPE type);
}
