package com.google.firebase.dynamiclinks;

/** Stand-in for Firebase Dynamic Links: links are made here, without a server. */
public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    /**
     * Works without an initialized FirebaseApp, unlike Firebase's getInstance.
     */
    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
