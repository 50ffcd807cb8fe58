/*
 * A scene2d ClickListener that ignores the event and its coordinates and runs one Runnable for
 * each completed click.
 */
package app.lines.ui.input;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Runs the handler on every click.
 */
public class ClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    public final Runnable handler;

    public ClickListener(Runnable handler) {
        this.handler = handler;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        handler.run();
    }
}
