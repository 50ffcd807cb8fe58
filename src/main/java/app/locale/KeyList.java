/*
 * Holds the bundle asset names that Localizer.loadFonts loads and keys by.
 */
package app.locale;

import java.util.List;

public final class KeyList {

    public final List<String> values;

    public KeyList(List<String> values) {
        this.values = values;
    }

}
