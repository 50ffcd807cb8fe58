/*
 * Holds the seven injected providers for the @Provided arguments of TutorialScreen, as an
 * AutoFactory-style factory class. The constructor rejects any null provider up front, so a wiring
 * error fails when the factory is built rather than when a screen is later requested. Field names
 * follow the constructor parameters, not the provided types; for example, contextProvider supplies
 * the Localizer.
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

import javax.inject.Provider;

public final class TutorialScreenFactory {
  public final Provider<Localizer> contextProvider;

  public final Provider<Board> moduleProvider;

  public final Provider<Dimension> dimensionProvider;

  public final Provider<BoardBase.Factory<LinesPieceType, Cell, Dimension>> rendererProvider;

  public final Provider<TutorialScreen.TutorialDeps> depsProvider;

  public final Provider<AdManager> inputProvider;

  public final Provider<LinesType> layoutProvider;

  public TutorialScreenFactory(Provider<Localizer> contextProvider,
      Provider<Board> moduleProvider, Provider<Dimension> dimensionProvider,
      Provider<BoardBase.Factory<LinesPieceType, Cell, Dimension>> rendererProvider,
      Provider<TutorialScreen.TutorialDeps> depsProvider, Provider<AdManager> inputProvider,
      Provider<LinesType> layoutProvider) {
    // The indices run from 1 to 7 in constructor parameter order, so a null dimensionProvider
    // fails with "Argument index: 3".
    this.contextProvider = requireNonNull(contextProvider, 1);
    this.moduleProvider = requireNonNull(moduleProvider, 2);
    this.dimensionProvider = requireNonNull(dimensionProvider, 3);
    this.rendererProvider = requireNonNull(rendererProvider, 4);
    this.depsProvider = requireNonNull(depsProvider, 5);
    this.inputProvider = requireNonNull(inputProvider, 6);
    this.layoutProvider = requireNonNull(layoutProvider, 7);
  }

  /**
   * Returns the value unchanged so it can be assigned inline, and throws a NullPointerException
   * naming the 1-based argument index when it is null.
   */
  public static <T> T requireNonNull(T value, int index) {
    if (value == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked"
          + " @Nullable. Argument index: " + index);
    }
    return value;
  }
}
