/*
 * Keeps an ordered list of panels whose last element is the top, mirrored as actors on the stage.
 * Every push and pop calls sync, which hides all but the top panel and calls its onActivate. A
 * panel uncovered by a pop is therefore activated again.
 */
package game.screens.v2;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.lines.geometry.Size;

import java.util.ArrayList;
import java.util.List;

import services.Navigator;

/**
 * The panels shown on the stage; only the top one is visible.
 */
public class PanelStack implements Navigator {
    public final Stage stage;
    public final List<BasePanel> panels = new ArrayList<>();

    public PanelStack(Stage stage) {
        this.stage = stage;
    }

    public void push(BasePanel panel) {
        panels.add(panel);
        // Each panel fills its parent, so panels lie exactly on top of one another.
        panel.setFillParent(true);
        stage.addActor(panel);
        sync();
    }

    /** Removes the top panel unless it is a root panel; returns it, or null. */
    public BasePanel pop() {
        final BasePanel top = peek();
        // When the top is a root, pop returns null and changes neither the list nor the stage.
        if (top == null || top.isRoot()) {
            return null;
        }
        panels.remove(panels.size() - 1);
        top.remove();
        sync();
        return top;
    }

    public BasePanel peek() {
        return panels.isEmpty() ? null : panels.get(panels.size() - 1);
    }

    /** Shows the top panel only and activates it. */
    @Override
    public void sync() {
        final BasePanel top = peek();
        for (BasePanel panel : panels) {
            panel.setVisible(panel == top);
        }
        if (top != null) {
            top.onActivate();
        }
    }

    public void setWorldSize(Size worldSize) {
        for (BasePanel panel : panels) {
            panel.setWorldSize(worldSize);
        }
    }
}
