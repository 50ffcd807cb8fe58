/*
 * A callback told when a screen has been closed.
 */
package app.nav;

/**
 * Hears that a screen was closed.
 */
public interface Difficulty {
    void onClose();
}
