/*
 * The contract every stacked panel keeps: PanelStack calls setWorldSize on resize, checks isRoot
 * before popping and calls onActivate each time the panel reaches the top.
 */
package game.screens.v2;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.lines.geometry.Size;

/**
 * A full-screen panel kept on the {@link PanelStack}.
 */
public abstract class BasePanel extends Table {
    public abstract void setWorldSize(Size worldSize);

    /** A root panel stays at the bottom of the stack and is never popped. */
    public abstract boolean isRoot();

    public abstract String getTitle();

    /** Called whenever the panel becomes the top of the stack. */
    public abstract void onActivate();
}
