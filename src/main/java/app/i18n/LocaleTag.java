/*
 * Immutable wrapper around a language tag string, such as the default "en".
 */
package app.i18n;

/** A locale by language tag. */
public final class LocaleTag {
    public final String tag;

    public LocaleTag(String tag) {
        this.tag = tag;
    }
}
