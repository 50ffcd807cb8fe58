package app.lines.ui.input;

import app.lines.geometry.Context2;

/**
 * Told when a board widget has a new size.
 */
public interface ActionCallback {
    void onAction(Context2 size);
}
