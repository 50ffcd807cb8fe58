/*
 * Lays out a title followed by one row per button, and rebuilds the whole table whenever the world
 * size changes. It is never a root panel and does nothing when activated.
 */
package game.screens.v2;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.lines.geometry.Size;
import app.lines.widgets.buttons.GameButton;

import java.util.List;

/**
 * A title over a column of buttons: the menu and the difficulty chooser.
 */
public class ButtonPanel extends BasePanel {
    public final Label title;
    public final List<GameButton> buttons;

    public ButtonPanel(Label title, List<GameButton> buttons, Size worldSize) {
        this.title = title;
        this.buttons = buttons;
        setWorldSize(worldSize);
    }

    @Override
    public void setWorldSize(Size worldSize) {
        // The children are cleared first, so a resize rebuilds the rows instead of appending a
        // second copy of them.
        clearChildren();
        add(title).padBottom(40);
        for (GameButton button : buttons) {
            row();
            // Button width follows the world width, e.g. a width of 1080 gives 648 per button;
            // height and padding stay fixed.
            add(button).width(worldSize.width * 0.6f).height(150).pad(15);
        }
    }

    @Override
    public boolean isRoot() {
        return false;
    }

    @Override
    public String getTitle() {
        return title.getText().toString();
    }

    @Override
    public void onActivate() {
    }
}
