/*
 * Image layer built from the board's front texture; it keeps the factory only so that toString can
 * name the front asset.
 */
package game.board.view;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoardFrontImage extends Image {
    public final Board.BoardFactory config;

    public BoardFrontImage(Board board, Texture texture, Board.BoardFactory config) {
        super(texture);
        this.config = config;
    }

    @Override
    public String toString() {
        return "Board Front " + config.cellStyle.frontAsset;
    }
}
