/*
 * Holds static helpers for the lines game's dependency wiring: creating a board view through a
 * presenter factory, building a difficulty label, and assembling a TutorialScreen. pauseRunnable
 * is the target of the Callback built in CallbackFactory. It pulls seven dependencies from the
 * providers of a TutorialScreenFactory and checks each of them and both call arguments for null.
 * It then passes all nine, in constructor order, to TutorialScreen.
 */
package app.di;

import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.ai.DifficultyLevel;
import game.board.view.BoardBase;
import game.board.view.BoardView;
import app.lines.ui.Board;
import app.lines.geometry.Size;
import app.nav.Difficulty;
import app.game.lines.result.AppliedMove;
import app.lines.session.LinesBoard;
import app.locale.Localizer;
import app.module.ModuleBase;
import app.pairs.LinesType;
import app.lines.LinesGamePresenter.LinesGamePresenterFactory;
import app.rules.DifficultyConfig;
import game.screens.v2.GameController;
import game.screens.v2.AdManager;

public class GameModule extends ModuleBase<LinesPieceType, LinesPieceMove, AppliedMove> {

  /**
   * Delegates entirely to the presenter factory, passing the Size through as the view's context.
   */
  public static BoardView createBoardView(LinesGamePresenterFactory factory, Size context) {
    return factory.createView(context);
  }

  /**
   * Describes the difficulty as its star description followed by the board's piece count in
   * parentheses.
   */
  public static String describeDifficultyStars(
      DifficultyConfig config, LinesBoard linesBoard) {
    // For example, a star description "Easy" and a board with 12 pieces give "Easy (12)".
    return config.getCurrent().settings.getDifficulty().getStarDescription() + " (" + linesBoard.getPieceCount() + ")";
  }

  /**
   * Returns a new TutorialScreen typed as GameController. A null factory raises
   * NullPointerException, and each provider is queried afresh on every call.
   */
  public static GameController pauseRunnable(
      TutorialScreenFactory factory,
      Difficulty difficulty,
      Size ballBag) {
    if (factory == null) {
      throw null;
    }
    Object boardSteps = TutorialScreen.BOARD_STEPS;
    Localizer localizer = factory.contextProvider.get();
    // Each number passed to requireNonNull is the value's position in the TutorialScreen
    // constructor, 1 to 9. Keep them aligned if arguments move.
    TutorialScreenFactory.requireNonNull(localizer, 1);
    Board board = factory.moduleProvider.get();
    TutorialScreenFactory.requireNonNull(board, 2);
    Dimension dimension = factory.dimensionProvider.get();
    TutorialScreenFactory.requireNonNull(dimension, 3);
    BoardBase.Factory<LinesPieceType, Cell, Dimension> adapter = factory.rendererProvider.get();
    TutorialScreenFactory.requireNonNull(adapter, 4);
    TutorialScreen.TutorialDeps deps = factory.depsProvider.get();
    TutorialScreenFactory.requireNonNull(deps, 5);
    AdManager options = factory.inputProvider.get();
    TutorialScreenFactory.requireNonNull(options, 6);
    LinesType linesType = factory.layoutProvider.get();
    TutorialScreenFactory.requireNonNull(linesType, 7);
    // The two call arguments are checked last, after all seven providers have been queried.
    TutorialScreenFactory.requireNonNull(difficulty, 8);
    TutorialScreenFactory.requireNonNull(ballBag, 9);
    return new TutorialScreen(localizer, board, dimension, adapter, deps, options, linesType, difficulty, ballBag);
  }

  /**
   * No difficulty level is provided for {@code aiDifficulty}; always returns null.
   */
  public static DifficultyLevel findDifficultyLevel(AIDifficulty aiDifficulty) {
    return null;
  }
}
