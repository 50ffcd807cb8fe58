/*
 * Wraps whether an option is on.
 */
package app.ui.option;

/** An option that is on or off. */
public final class Option {
    public final boolean enabled;

    public Option(boolean enabled) {
        this.enabled = enabled;
    }
}
