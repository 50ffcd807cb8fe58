package app.i18n;

/** A locale by language tag. */
public final class Locale2 {
    public final String tag;

    public Locale2(String tag) {
        this.tag = tag;
    }
}
