/*
 * Boolean flags that read false until set. Once set, a flag is written and flushed at once, and
 * nothing here clears it.
 */
package storage;

import com.badlogic.gdx.Preferences;

/** Flags that stay set, kept in the preferences. */
public class FlagStore {
    public final Preferences preferences;

    public FlagStore(Preferences preferences) {
        this.preferences = preferences;
    }

    public boolean isSet(String key) {
        return preferences.getBoolean(key, false);
    }

    public void set(String key) {
        preferences.putBoolean(key, true);
        preferences.flush();
    }
}
