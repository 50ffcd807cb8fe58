/*
 * Gives the texture asset name for a board item; FlippableImage uses it.
 */
package app.ui.tile;

import app.lines.board.BoardItem;

public interface NameProvider<TYPE extends BoardItem> {

    String getName(TYPE value);

}
