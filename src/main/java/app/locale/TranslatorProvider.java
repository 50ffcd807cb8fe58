/*
 * Dagger factory that returns a new IdentityTranslator on each get. Holder keeps one shared
 * factory instance, created when Holder is first used.
 */
package app.locale;

import dagger.internal.Factory;

public final class TranslatorProvider implements Factory {

    @Override
    public Object get() {
        return new IdentityTranslator();
    }

    public static final class Holder {
        public static final TranslatorProvider instance = new TranslatorProvider();
    }

}
