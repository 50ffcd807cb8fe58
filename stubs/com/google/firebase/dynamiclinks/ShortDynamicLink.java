package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** Stand-in for Firebase's ShortDynamicLink. */
public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();

    /**
     * Only SHORT is defined here; Firebase also has UNGUESSABLE.
     */
    interface Suffix {
        int SHORT = 2;
    }
}
