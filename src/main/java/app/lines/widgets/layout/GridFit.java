/*
 * Holds how many cells fit along one length.
 */
package app.lines.widgets.layout;

/**
 * How many cells fit in a length.
 */
public class GridFit {
    public final int count;

    public GridFit(int count) {
        this.count = count;
    }
}
