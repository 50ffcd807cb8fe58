/*
 * Receives the new width and height each time a board widget is resized.
 */
package app.lines.ui.input;

import app.lines.geometry.Size;

/**
 * Told when a board widget has a new size.
 */
public interface ActionCallback {
    void onAction(Size size);
}
