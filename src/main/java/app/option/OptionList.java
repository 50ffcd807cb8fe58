/*
 * Holds the options a chooser shows, in the order of the given list.
 */
package app.option;

import java.util.List;

/** The options a chooser offers, in order. */
public final class OptionList<T> {
    public final List<T> options;

    public OptionList(List<T> options) {
        this.options = options;
    }
}
