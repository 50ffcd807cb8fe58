/*
 * A group that draws a panel-coloured frame sized to itself and pulses it while active is set.
 * rebuild recreates the frame and its animation from the current flag, so a change to active shows
 * only after the next rebuild.
 */
package app.lines.ui.widget;

import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import app.palette.Palette;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import app.util.Helpers;

/**
 * A frame around the board, as wide as the border size; while active it pulses.
 */
public class LoadingOverlay extends Group {
    public final AssetManager assets;
    public final Logger logger;
    public final float borderSize;
    public boolean active;
    public PanelActor frame;

    public LoadingOverlay(AssetManager assets, LoggerFactory loggerFactory, float borderSize) {
        this.assets = assets;
        this.logger = loggerFactory.getLogger(LoadingOverlay.class);
        this.borderSize = borderSize;
    }

    public void rebuild() {
        // Clearing first drops the old frame and its pulse, so repeated rebuilds do not stack
        // animations.
        clearChildren();
        clearActions();
        frame = new PanelActor(0, Helpers.argbToColor(Palette.PANEL));
        frame.setSize(getWidth(), getHeight());
        addActor(frame);
        if (active) {
            // Each half-second step fades alpha to 0.3 and back to 1, one pulse per second, until
            // the next rebuild.
            frame.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.3f, 0.5f), Actions.alpha(1f, 0.5f))));
        }
        logger.debug("Overlay rebuilt, active %s", active);
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        // The frame is null until the first rebuild, so earlier resizes are skipped.
        if (frame != null) {
            frame.setSize(getWidth(), getHeight());
        }
    }
}
