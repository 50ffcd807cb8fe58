/*
 * A TextButton whose label colour is chosen on every draw: grey when disabled, the accent colour
 * when emphasized, and white otherwise. setActive changes the disabled and touchable states
 * together, so an inactive button both looks and acts off.
 */
package app.lines.widgets.buttons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * A text button; an emphasized one draws its text in the accent colour, an inactive one is greyed
 * and ignores touches.
 */
public class GameButton extends TextButton {
    public static final Color ACCENT = new Color(1f, 0.8f, 0.2f, 1f);

    public static final class Options {
        public boolean emphasized;
    }

    public final Options options = new Options();

    public GameButton(String text, TextButtonStyle style) {
        super(text, style);
    }

    public void setActive(boolean active) {
        setDisabled(!active);
        // Touchable.disabled stops the button from receiving input at all, not just from looking
        // disabled.
        setTouchable(active ? Touchable.enabled : Touchable.disabled);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Colouring on each draw makes flag changes show on the next frame without restyling.
        getLabel().setColor(isDisabled() ? Color.GRAY : options.emphasized ? ACCENT : Color.WHITE);
        super.draw(batch, parentAlpha);
    }
}
