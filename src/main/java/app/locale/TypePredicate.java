/*
 * Shared Guava predicate that accepts only SettingsEvent objects; Localizer pairs it with
 * loadFonts on the event bus.
 */
package app.locale;

import app.lines.event.SettingsEvent;

public final class TypePredicate implements com.google.common.base.Predicate<Object> {

    public static final TypePredicate instance = new TypePredicate();

    private TypePredicate() {
    }

    @Override
    public boolean apply(Object value) {
        return value instanceof SettingsEvent;
    }

}
