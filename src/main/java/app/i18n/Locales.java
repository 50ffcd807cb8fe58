package app.i18n;

/** The locales the game knows. */
public final class Locales {
    public static final Locale2 DEFAULT = new Locale2("en");

    private Locales() {
    }
}
