/*
 * Static scene2d helpers for the side widget. lefts and tops collect actor positions that span
 * reduces to a range, and fitAround pads an area around one actor.
 */
package app.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Small scene2d helpers of the side widget.
 */
public final class Checks {
    private Checks() {
    }

    public static Color withAlpha(Color color, float alpha) {
        // A new Color is returned, so the given one is left unchanged.
        return new Color(color.r, color.g, color.b, alpha);
    }

    /** Gives the area the bounds of the actor, grown by the padding on each side. */
    public static void fitAround(Actor area, Actor actor, float padding) {
        // Padding 5 around an actor at (10, 20) sized 30 by 40 gives bounds at (5, 15) sized 40 by
        // 50.
        area.setBounds(actor.getX() - padding, actor.getY() - padding,
                actor.getWidth() + 2 * padding, actor.getHeight() + 2 * padding);
    }

    /** The smallest and the largest value: {min, max}. */
    public static float[] span(List<Float> values) {
        // For an empty list these starting values come back unchanged, with min above max.
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (float value : values) {
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        return new float[] {min, max};
    }

    public static List<Float> lefts(List<? extends Actor> actors) {
        return actors.stream().map(Actor::getX).collect(Collectors.toList());
    }

    public static List<Float> tops(List<? extends Actor> actors) {
        // getTop is y plus height, so these are top edges rather than the y positions.
        return actors.stream().map(Actor::getTop).collect(Collectors.toList());
    }

    public static void setX(Actor actor, float x) {
        actor.setX(x);
    }
}
