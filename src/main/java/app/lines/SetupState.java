/*
 * A single mutable flag, read and written directly, telling whether setup may proceed.
 */
package app.lines;

/**
 * Whether the setup is ready to go on.
 */
public class SetupState {
    public boolean ready;
}
