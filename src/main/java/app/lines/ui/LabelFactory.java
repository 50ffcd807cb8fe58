/*
 * Builds scene2d labels, giving each its own LabelStyle from a font and an ARGB colour, so
 * restyling one label leaves the others as they are.
 */
package app.lines.ui;

import app.locale.Localizer;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import app.util.Helpers;

import java.util.function.IntSupplier;

/**
 * Makes labels, each with a style of its own; the localizer holds the fonts.
 */
public class LabelFactory {
    public final Localizer localizer;

    public LabelFactory(Localizer localizer) {
        this.localizer = localizer;
    }

    /** The colour is an ARGB int. */
    public Label createLabel(String text, BitmapFont font, IntSupplier color) {
        // The supplier is read once here, so later changes to its value do not recolour the label.
        return new Label(text, new Label.LabelStyle(font, Helpers.argbToColor(color.getAsInt())));
    }
}
