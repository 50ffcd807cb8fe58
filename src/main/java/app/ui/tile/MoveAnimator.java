/*
 * Builds scene2d actions that move an image so that its centre sits on a board anchor's pixel
 * position.
 */
package app.ui.tile;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.lines.layout.Point;
import app.lines.geometry.Anchor;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import game.board.view.Board;

public final class MoveAnimator {

    public final float speed;
    public final float duration;
    public final Logger logger;
    public final AssetManager assets;

    public Image image;
    public Anchor anchor;

    public String texturePath;

    public MoveAnimator(LoggerFactory loggerFactory, AssetManager assets, String texturePath, float speed) {
        this.logger = loggerFactory.getLogger(MoveAnimator.class);
        this.assets = assets;
        this.texturePath = texturePath;
        this.speed = speed;
        // duration takes the same value as speed.
        this.duration = this.speed;
    }

    public Actor getImage() {
        return image;
    }

    /**
     * Board.pixelFor gives the target point, and half the actor's width and height are subtracted
     * so its centre lands there. For example, point (200, 300) with a 64 by 64 image moves to
     * (168, 268) over 0.5 s. With no image, a no-op run action is returned, so callers always get
     * an Action.
     */
    public Action createMoveAction(Board playBoard, Anchor anchor) {
        Point point = playBoard.pixelFor(anchor);
        Actor actor = getImage();
        if (actor == null) {
            return Actions.run(NoOpRunnable.instance);
        } else {
            return Actions.sequence(
                    Actions.moveTo(point.x - actor.getWidth() / 2, point.y - image.getHeight() / 2, 0.5F)
            );
        }
    }

}
