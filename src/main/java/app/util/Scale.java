/*
 * A Sizer made from one factor, adding nothing of its own.
 */
package app.util;

import app.lines.timing.Sizer;

/** The animation scale ScaleFactory makes; it is the board's {@link Sizer}. */
public final class Scale extends Sizer {
    public Scale(float factor) {
        super(factor);
    }
}
