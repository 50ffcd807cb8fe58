/*
 * Fetches a Logger from the provider on each call and caches nothing; the module is used only to
 * check that it is present.
 */
package app.di;

import app.lines.logging.Logger;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes through the Logger from the provider, failing on a null module or a null logger.
 */
public final class AppModuleLoggerFactory implements Factory<Logger> {
  public final AppModule module;

  public final Provider<Logger> providerProvider;

  public AppModuleLoggerFactory(AppModule module, Provider<Logger> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Logger get() {
    AppModule module = this.module;
    Logger logger = providerProvider.get();
    // The provider is called before this check, so it runs even when the module is null; throw
    // null raises a NullPointerException.
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
