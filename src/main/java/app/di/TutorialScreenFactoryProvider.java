/*
 * Dagger factory that produces TutorialScreenFactory instances. It stores the seven providers
 * without checking them and passes them through in the same order on every get. The
 * TutorialScreenFactory constructor then throws a NullPointerException if any provider is null. No
 * provider's own get is called here, so the provided objects are not resolved when the factory is
 * created.
 */
package app.di;

import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.board.view.BoardBase;
import app.locale.Localizer;
import game.screens.v2.AdManager;
import app.lines.ui.Board;
import app.pairs.LinesType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialScreenFactoryProvider implements Factory<TutorialScreenFactory> {
  public final Provider<Localizer> contextProvider;

  public final Provider<Board> moduleProvider;

  public final Provider<Dimension> dimensionProvider;

  public final Provider<BoardBase.Factory<LinesPieceType, Cell, Dimension>> rendererProvider;

  public final Provider<TutorialScreen.TutorialDeps> depsProvider;

  public final Provider<AdManager> inputProvider;

  public final Provider<LinesType> layoutProvider;

  public TutorialScreenFactoryProvider(Provider<Localizer> contextProvider,
      Provider<Board> moduleProvider, Provider<Dimension> dimensionProvider,
      Provider<BoardBase.Factory<LinesPieceType, Cell, Dimension>> rendererProvider,
      Provider<TutorialScreen.TutorialDeps> depsProvider, Provider<AdManager> inputProvider,
      Provider<LinesType> layoutProvider) {
    this.contextProvider = contextProvider;
    this.moduleProvider = moduleProvider;
    this.dimensionProvider = dimensionProvider;
    this.rendererProvider = rendererProvider;
    this.depsProvider = depsProvider;
    this.inputProvider = inputProvider;
    this.layoutProvider = layoutProvider;
  }

  @Override
  public TutorialScreenFactory get() {
    // Builds a new factory on every call; this class caches nothing.
    return new TutorialScreenFactory(contextProvider, moduleProvider, dimensionProvider, rendererProvider, depsProvider, inputProvider, layoutProvider);
  }
}
