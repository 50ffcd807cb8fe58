/*
 * Immutable calculation for centring along one axis; withOffset shifts the result by a fixed
 * amount.
 */
package app.lines.layout;

/**
 * Centres an element in a container along one axis, giving the position of the element's anchor
 * measured from the container's anchor.
 */
public final class LayoutAxis {
    public final float elementSize;
    public final AlignmentSide elementAnchor;
    public final float containerSize;
    public final AlignmentSide containerAnchor;

    public LayoutAxis(float elementSize, AlignmentSide elementAnchor, float containerSize, AlignmentSide containerAnchor) {
        this.elementSize = elementSize;
        this.elementAnchor = elementAnchor;
        this.containerSize = containerSize;
        this.containerAnchor = containerAnchor;
    }

    public float position() {
        // Example: an element of 40 in a container of 100 gives 30 with both anchors LEADING. With
        // both anchors MID it gives 30 - 50 + 20 = 0, so the centres coincide.
        return (containerSize - elementSize) / 2 - containerSize * containerAnchor.fraction + elementSize * elementAnchor.fraction;
    }

    public float withOffset(float offset) {
        return position() + offset;
    }
}
