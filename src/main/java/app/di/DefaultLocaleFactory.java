/*
 * Dagger factory that supplies the shared Locales.DEFAULT tag. Unlike the factories that build new
 * objects, it returns the same constant on every call once the GameModule null check passes.
 */
package app.di;

import app.i18n.LocaleTag;
import app.i18n.Locales;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DefaultLocaleFactory implements Factory<LocaleTag> {
  public final GameModule module;

  public DefaultLocaleFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public LocaleTag get() {
    if (module == null) {
      throw null;
    }
    LocaleTag locale = Locales.DEFAULT;
    Preconditions.checkNotNull(locale, "Cannot return null from a non-@Nullable @Provides method");
    return locale;
  }
}
