/*
 * Lists the modes options can be made for, here only the tutorial.
 */
package app.settings;

/** The mode options are made for. */
public enum Mode {
    TUTORIAL
}
