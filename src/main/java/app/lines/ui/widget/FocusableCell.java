/*
 * A focusable cell exposes a mutable FocusState holding its focused flag.
 */
package app.lines.ui.widget;

/**
 * A cell that a game controller can focus.
 */
public interface FocusableCell {
    FocusState focusState();

    final class FocusState {
        public boolean focused;
    }
}
