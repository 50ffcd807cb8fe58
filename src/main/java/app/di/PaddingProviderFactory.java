/*
 * Dagger factory that returns a padding supplier, which rebuilds the insets from the preference
 * store each time it is called.
 */
package app.di;

import app.layout.Config;
import app.lines.logging.LoggerFactory;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import platform.PreferenceStore;

public final class PaddingProviderFactory implements Factory<Config.PaddingSupplier> {
  public final AppModule module;

  public final Provider<PreferenceStore> viewportProvider;

  public final Provider<LoggerFactory> inputProvider;

  public PaddingProviderFactory(AppModule module, Provider<PreferenceStore> viewportProvider,
      Provider<LoggerFactory> inputProvider) {
    this.module = module;
    this.viewportProvider = viewportProvider;
    this.inputProvider = inputProvider;
  }

  @Override
  public Config.PaddingSupplier get() {
    PreferenceStore store = this.viewportProvider.get();
    this.inputProvider.get();
    // The lambda captures the store and defers the work. The preference flag and the display
    // density are read when the supplier runs, not when this factory does, so changing the
    // preference later changes the padding returned.
    Config.PaddingSupplier supplier = () -> AppModule.createPadding(store);
    Preconditions.checkNotNull(supplier, "Cannot return null from a non-@Nullable @Provides method");
    return supplier;
  }
}
