/*
 * An argument-free action that a screen runs on demand.
 */
package app.lines.screens;

/** An action on a screen. */
public interface ScreenAction {
    void run();
}
