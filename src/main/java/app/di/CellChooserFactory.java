/*
 * Exposes a HeuristicCellChooser under the CellChooser interface. In GameComponent the chooser
 * comes from a HeuristicCellChooserFactory built on the board config and the shared random source.
 * That binding is not shared, so each get asks the factory again.
 */
package app.di;

import app.lines.session.CellChooser;
import app.lines.session.HeuristicCellChooser;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Binds CellChooser to the HeuristicCellChooser from the provider, rejecting a null module or a
 * null chooser.
 */
public final class CellChooserFactory implements Factory<CellChooser> {
  public final GameModule module;

  public final Provider<HeuristicCellChooser> providerProvider;

  public CellChooserFactory(GameModule module, Provider<HeuristicCellChooser> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CellChooser get() {
    GameModule module = this.module;
    HeuristicCellChooser chooser = providerProvider.get();
    if (module == null) {
      // throw null raises a NullPointerException after the provider has already run.
      throw null;
    }
    Preconditions.checkNotNull(chooser, "Cannot return null from a non-@Nullable @Provides method");
    return chooser;
  }
}
