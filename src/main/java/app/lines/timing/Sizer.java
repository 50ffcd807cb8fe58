/*
 * Multiplies durations by one fixed factor, so a factor of 0.5 turns 0.4 seconds into 0.2.
 */
package app.lines.timing;

/**
 * Scales animation durations by one factor.
 */
public class Sizer {
    public final float factor;

    public Sizer(float factor) {
        this.factor = factor;
    }

    public float scale(float duration) {
        return duration * factor;
    }
}
