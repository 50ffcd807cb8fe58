/*
 * Immutable pair of AlignmentSide values, horizontal then vertical. The factories build a new
 * instance on each call: origin() gives the fractions 0.5 and 0.5, and opposite() gives 0 and 0,
 * the values LayoutAxis multiplies by a size.
 */
package app.lines.layout;

/**
 * A point of a box on both axes.
 */
public final class AlignmentAnchor {
    public final AlignmentSide horizontal;
    public final AlignmentSide vertical;

    public AlignmentAnchor(AlignmentSide horizontal, AlignmentSide vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /** An actor's origin: its centre, the point actors are placed by. */
    public static AlignmentAnchor origin() {
        return new AlignmentAnchor(AlignmentSide.MID, AlignmentSide.MID);
    }

    /** The corner positions are measured from: lower left. */
    public static AlignmentAnchor opposite() {
        return new AlignmentAnchor(AlignmentSide.LEADING, AlignmentSide.LEADING);
    }
}
