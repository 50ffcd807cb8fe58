/*
 * Groups the bundle names, the font-name translator and the locale that Localizer uses for its
 * language code and bundle loading.
 */
package app.locale;

import java.util.Locale;

public final class LanguageConfig {

    public final KeyList source;
    public final Translator translator;
    public final Locale locale;

    public LanguageConfig(KeyList source, Translator translator, Locale locale) {
        this.source = source;
        this.translator = translator;
        this.locale = locale;
    }

}
