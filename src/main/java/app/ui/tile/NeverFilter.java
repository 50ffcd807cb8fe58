/*
 * Filter that rejects every item, so FlippableImage never rotates it.
 */
package app.ui.tile;

import app.lines.board.BoardItem;

public class NeverFilter<TYPE extends BoardItem> implements Filter<TYPE> {

    @Override
    public boolean accepts(TYPE value) {
        return false;
    }

}
