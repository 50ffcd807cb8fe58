/*
 * Draws a solid rectangle in the actor's colour by tinting one shared 1x1 white texture and
 * stretching it to the bounds less the inset.
 */
package app.lines.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A flat panel of one colour, drawn inside its bounds less the inset on each side.
 */
public class PanelActor extends Actor {
    private static Texture white;
    public final float inset;

    public PanelActor(float inset, Color color) {
        this.inset = inset;
        setColor(color);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The texture is made on the first draw of any panel and then shared by all of them.
        if (white == null) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            white = new Texture(pixmap);
            pixmap.dispose();
        }
        Color color = getColor();
        // Multiplying by parentAlpha lets group fades, such as the overlay's pulse, reach this
        // panel.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // With inset 2 and width 100, the rectangle starts 2 in and is 96 wide.
        batch.draw(white, getX() + inset, getY() + inset, getWidth() - 2 * inset, getHeight() - 2 * inset);
        // Resetting to white keeps the tint from leaking into later draws on the batch.
        batch.setColor(Color.WHITE);
    }
}
