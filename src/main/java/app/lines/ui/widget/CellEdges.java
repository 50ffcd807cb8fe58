/*
 * Maps each focus direction to a list of candidate actors, of which only the first is used as the
 * target.
 */
package app.lines.ui.widget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import de.golfgl.gdx.controllers.ControllerMenuStage.MoveFocusDirection;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The actors that focus moves to from a cell, per direction.
 */
public class CellEdges {
    public final Map<MoveFocusDirection, List<? extends Actor>> edges = new EnumMap<>(MoveFocusDirection.class);

    public void setEdge(MoveFocusDirection side, List<? extends Actor> actors) {
        // The list itself is stored, not a copy, so later changes to it change the target.
        edges.put(side, actors);
    }

    public Actor next(MoveFocusDirection side) {
        List<? extends Actor> actors = edges.get(side);
        // A missing list and an empty list both give null.
        return actors == null || actors.isEmpty() ? null : actors.get(0);
    }
}
