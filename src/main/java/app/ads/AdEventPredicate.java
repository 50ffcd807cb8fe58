package app.ads;

import app.lines.event.AdEvent;

public final class AdEventPredicate implements e.f.c.a.i_2 {

    public static final AdEventPredicate instance = new AdEventPredicate();

    private AdEventPredicate() {
    }

    /**
     * True for AdEvent and its subclasses; AdManager then reloads the banner.
     */
    @Override
    public boolean e(Object arg) {
        return arg instanceof AdEvent;
    }

}
