/*
 * Builds the scene2d buttons and labels used by the screens, all in the localizer's medium font.
 * Slot buttons also track presses: their listener records the touched button in pressedSlot before
 * calling the given callbacks. onSlotTouchDown and onSlotTouchUp act on that recorded button,
 * which makes them fit as those callbacks.
 */
package app.lines.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.lines.widgets.buttons.GameButton;
import app.locale.Localizer;
import app.palette.Palette;

import app.util.Helpers;

/**
 * Makes the buttons and labels of the screens, in the localizer's medium font.
 */
public class Board extends LabelFactory {
    /** The slot button being pressed, shrunk until released. */
    public GameButton pressedSlot;

    public Board(Localizer localizer) {
        super(localizer);
    }

    public GameButton createButton(String text, Runnable onClick) {
        final TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = localizer.getMediumFont();
        // Each button gets its own 8x8 texture filled with one colour; the pixmap is disposed once
        // the texture holds its pixels, while the texture stays with the drawable.
        final Pixmap pixmap = new Pixmap(8, 8, Pixmap.Format.RGBA8888);
        pixmap.setColor(new Color(0.2f, 0.3f, 0.45f, 1f));
        pixmap.fill();
        style.up = Helpers.drawable(new Texture(pixmap));
        pixmap.dispose();
        final GameButton button = new GameButton(text, style);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onClick.run();
            }
        });
        return button;
    }

    public GameButton createAccentButton(String text, Runnable onClick) {
        final GameButton button = createButton(text, onClick);
        // This only sets the flag, and GameButton reads it when drawing to switch the text to its
        // accent colour.
        button.options.emphasized = true;
        return button;
    }

    public Label createLabel(String text) {
        return createLabel(text, localizer.getMediumFont(), () -> Palette.DEFAULT);
    }

    public GameButton createSlotButton(String text, Runnable onClick, Runnable onTouchDown, Runnable onTouchUp) {
        final GameButton button = createButton(text, onClick);
        // Transform must be on for the setScale in onSlotTouchDown to change how the button is
        // drawn.
        button.setTransform(true);
        button.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int b) {
                // This is recorded before the callback runs, so onSlotTouchDown scales this
                // button.
                pressedSlot = button;
                onTouchDown.run();
                // Returning the super result, which is true for a handled press, makes this
                // listener receive the matching touchUp.
                return super.touchDown(event, x, y, pointer, b);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int b) {
                super.touchUp(event, x, y, pointer, b);
                onTouchUp.run();
            }
        });
        return button;
    }

    public void onSlotTouchDown() {
        // Centring the origin makes the 0.95 scale shrink the button toward its middle rather than
        // its lower-left corner.
        pressedSlot.setOrigin(pressedSlot.getWidth() / 2, pressedSlot.getHeight() / 2);
        pressedSlot.setScale(0.95f);
    }

    public void onSlotTouchUp() {
        // This restores full size, and pressedSlot stays set until another slot is pressed.
        pressedSlot.setScale(1f);
    }
}
