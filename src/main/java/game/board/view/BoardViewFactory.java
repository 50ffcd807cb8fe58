/*
 * Creates a board view for the given size.
 */
package game.board.view;

import app.lines.geometry.Size;

public interface BoardViewFactory {
    BoardView createView(Size size);
}
