/*
 * Holder of the shared default locale, English; the class cannot be instantiated.
 */
package app.i18n;

/** The locales the game knows. */
public final class Locales {
    public static final LocaleTag DEFAULT = new LocaleTag("en");

    private Locales() {
    }
}
