/*
 * Listener that stores each delivered board in its controller's board field, replacing any earlier
 * board.
 */
package app.lines.control;

import app.lines.base.callback.Listener;
import game.board.view.Board;
import game.board.view.BoardBase;

/**
 * Hands the board delivered by the registry to the controller.
 */
public final class PieceListener implements Listener {
	public final LinesController controller;

	public PieceListener(LinesController controller) {
		this.controller = controller;
	}

	@Override public final void accept(Object param) {
            LinesController controller = this.controller;
        // The parameter arrives untyped, so anything that is not a Board throws ClassCastException
        // on these casts.
        BoardBase boardBase = (BoardBase) param;
            controller.board = (Board) boardBase;
    }
}
