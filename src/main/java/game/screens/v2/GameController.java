/*
 * A panel sized to the world that starts its script through begin() every time PanelStack
 * activates it, including when a panel above it is popped.
 */
package game.screens.v2;

import app.lines.geometry.Size;

/**
 * A panel that runs a script once shown: {@link #begin()} starts it whenever it comes on top.
 */
public abstract class GameController extends BasePanel {
    public abstract void begin();

    @Override
    public void setWorldSize(Size worldSize) {
        setSize(worldSize.width, worldSize.height);
    }

    @Override
    public boolean isRoot() {
        return false;
    }

    @Override
    public void onActivate() {
        begin();
    }
}
