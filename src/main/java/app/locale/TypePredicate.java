package app.locale;

import app.lines.event.SettingsEvent;

public final class TypePredicate implements e.f.c.a.i_2 {

    public static final TypePredicate instance = new TypePredicate();

    private TypePredicate() {
    }

    /**
     * True for SettingsEvent and its subclasses; null never matches.
     */
    @Override
    public boolean e(Object value) {
        return value instanceof SettingsEvent;
    }

}
