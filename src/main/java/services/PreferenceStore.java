/*
 * Reads two UI flags from the given Preferences. Both default to false when their key is absent,
 * and nothing here writes them.
 */
package services;

import com.badlogic.gdx.Preferences;

/**
 * User interface options kept in the preferences.
 */
public class PreferenceStore {
    public final Preferences preferences;

    public PreferenceStore(Preferences preferences) {
        this.preferences = preferences;
    }

    public boolean largeUi() {
        return preferences.getBoolean("largeUi", false);
    }

    public boolean hideThemes() {
        return preferences.getBoolean("hideThemes", false);
    }
}
