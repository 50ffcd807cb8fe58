/*
 * An image actor for one board cell that a game controller can focus. Directional moves are
 * answered by its CellEdges, which yields the first actor set for that direction, while FocusState
 * holds the focused flag for the cell.
 */
package app.lines.ui.widget;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import de.golfgl.gdx.controllers.ControllerMenuStage.MoveFocusDirection;
import de.golfgl.gdx.controllers.IControllerManageFocus;

/**
 * The focusable area of one board cell; focus moves along its edges.
 */
public class CellActor<C> extends Image implements FocusableCell, IControllerManageFocus {
    public final C cell;
    public final AssetManager assets;
    public final CellEdges edges = new CellEdges();
    public final FocusState focus = new FocusState();

    public CellActor(C cell, AssetManager assets) {
        this.cell = cell;
        this.assets = assets;
    }

    @Override
    public FocusState focusState() {
        return focus;
    }

    @Override
    public Actor getNextFocusableActor(MoveFocusDirection direction) {
        // Returns null when no actor has been set for that direction.
        return edges.next(direction);
    }

    /** Moving through the focus list is left to the stage. */
    @Override
    public Actor getNextFocusableActor(boolean next) {
        return null;
    }

    @Override
    public String toString() {
        // The text includes the cell's own toString, which tells cell actors apart in logs.
        return "Cell actor: " + cell;
    }
}
