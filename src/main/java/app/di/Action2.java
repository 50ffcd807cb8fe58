/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package app.di;

public interface Action2 {
    void run();
}
