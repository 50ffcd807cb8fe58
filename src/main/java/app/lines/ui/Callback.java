package app.lines.ui;

/** A callback a share request may carry. */
public interface Callback {
}
