package app.ui.tile;

import app.lines.board.BoardItem;

/**
 * Decides whether an item's image is drawn rotated by 180 degrees.
 */
public interface Filter<TYPE extends BoardItem> {

    /**
     * FlippableImage calls this once, in its constructor; true means rotate by 180 degrees.
     */
    boolean accepts(TYPE value);

}
