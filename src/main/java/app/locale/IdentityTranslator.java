/*
 * Translator that ignores its code and always returns "all".
 */
package app.locale;

public class IdentityTranslator implements Translator {

    @Override
    public String translate(String code) {
        return "all";
    }

}
