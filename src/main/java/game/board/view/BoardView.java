/*
 * Board view contract: game callbacks, board and overlay tiles, and a board listener setter.
 */
package game.board.view;

import app.game.callback.GameCallbacks;
import app.lines.ui.widget.BaseBoard;

public interface BoardView extends GameCallbacks {
    BaseBoard getBoardTiles();

    void setBoardListener(BoardBase<?, ?, ?> boardListener);

    BaseBoard getOverlayTiles();
}
