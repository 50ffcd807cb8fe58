/*
 * A screen whose content begins when start is called.
 */
package app.lines.screens;

/** A screen that can be started. */
public interface GameScreen {
    void start();
}
