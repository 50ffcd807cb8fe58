/*
 * Shared Guava predicate that accepts only AdEvent objects; AdManager hands it, with its
 * banner-reload task, to Helpers.runIfAccepted.
 */
package app.ads;

import app.lines.event.AdEvent;

public final class AdEventPredicate implements com.google.common.base.Predicate<Object> {

    public static final AdEventPredicate instance = new AdEventPredicate();

    private AdEventPredicate() {
    }

    @Override
    public boolean apply(Object arg) {
        return arg instanceof AdEvent;
    }

}
