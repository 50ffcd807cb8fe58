/*
 * Listener added to the board whose touchDown returns false, so it never claims a touch and gets
 * no drag or touch-up events.
 */
package game.board.view;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class BoardTouchListener extends InputListener {
    public BoardTouchListener(Board board) {
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }
}
