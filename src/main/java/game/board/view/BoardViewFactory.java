package game.board.view;

import app.lines.geometry.Context2;

public interface BoardViewFactory {
    /**
     * Builds a board view laid out for the given size.
     */
    BoardView createView(Context2 size);
}
