/*
 * A scene2d group that passes each resize to its callbacks as a Size.
 */
package app.lines.ui.widget;

import app.lines.geometry.Size;
import app.lines.ui.input.ActionCallback;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * A group that tells its action callbacks its new size whenever it is resized.
 */
public class BaseBoard extends Group {
    public final List<ActionCallback> actionCallbacks = new ArrayList<>();

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        Size size = new Size(getWidth(), getHeight());
        // Iterating over a copy lets a callback add or remove callbacks during notification
        // without breaking the loop.
        for (ActionCallback callback : new ArrayList<>(actionCallbacks)) {
            callback.onAction(size);
        }
    }
}
