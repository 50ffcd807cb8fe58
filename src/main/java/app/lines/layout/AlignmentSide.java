/*
 * Anchor points along one axis, each with the fraction that LayoutAxis multiplies by a size.
 */
package app.lines.layout;

/**
 * A point along one axis of a box: its start, middle or end, as a fraction of its size.
 */
public enum AlignmentSide {
    LEADING(0f), MID(0.5f), TRAILING(1f);

    public final float fraction;

    AlignmentSide(float fraction) {
        this.fraction = fraction;
    }
}
