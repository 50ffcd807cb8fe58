/*
 * Draws a number as two overlapping labels in a group: a shadow in a color derived from the main
 * color, with the main label kept in front. setColors derives the shadow color again from the main
 * color, and setValue changes only the main label's text.
 */
package app.lines;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.lines.geometry.Bounds;
import app.lines.ui.LabelFactory;
import app.util.Helpers;

public final class ShadowedLabel {
    public final Label label;
    public final Label shadowLabel;
    public final float shadowStrength;
    public final int decimals;
    public final boolean useDecimalFormat;

    public ShadowedLabel(LabelFactory labelFactory,
                         BitmapFont font,
                         Color color,
                         Group board,
                         int decimals,
                         boolean useDecimalFormat,
                         float shadowStrength) {

        this.shadowStrength = shadowStrength;
        this.decimals = decimals;
        this.useDecimalFormat = useDecimalFormat;
        // The starting text is decimals copies of "8"; decimals 3 gives "888".
        final String text = Helpers.repeat("8", decimals);
        // Computed once, so the supplier lambda always returns this value.
        final int shadowColor = Helpers.colorToArgb(Helpers.shadowColor(color, shadowStrength));

        // The shadow is added before the label and the label is then moved to the front, so it
        // draws on top. Both use alignment 16, so they line up.
        shadowLabel = labelFactory.createLabel(text, font, () -> shadowColor);
        board.addActor(shadowLabel);
        shadowLabel.setAlignment(16);

        final int labelColor = Helpers.colorToArgb(color);
        label = labelFactory.createLabel(text, font, () -> labelColor);
        label.setAlignment(16);
        board.addActor(label);
        label.toFront();
    }

    /**
     * The bounds come from the main label only.
     */
    public Bounds getBounds() {
        final Bounds bounds = Helpers.bounds(label);
        return bounds;
    }

    public void setColors(int color) {
        label.getStyle().fontColor = Helpers.argbToColor(color);
        // Derived from the label's new color with the same strength, so the shadow follows the
        // main color.
        shadowLabel.getStyle().fontColor = Helpers.shadowColor(label.getStyle().fontColor, shadowStrength);
    }

    /**
     * With useDecimalFormat off, 42 shows as "42"; otherwise the value and decimals go to
     * Helpers.zeroPad.
     */
    public void setValue(int value) {
        label.setText(!useDecimalFormat
                ? String.valueOf(value)
                : Helpers.zeroPad(value, decimals));
    }
}
