/*
 * Immutable wrapper that hands the host activity, possibly null, to factories.
 */
package app.di;

import android.app.Activity;

/** Holds the Android activity; the desktop host has none (null). */
public class ActivityModule {
    public final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
