package app.di;

import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.ai.DifficultyLevel;
import app.board.Grid;
import app.board.LinesBoardView;
import app.boardui.Board;
import app.context.Context2;
import app.difficulty.Difficulty;
import app.lines.move.AppliedMove;
import app.lines.session.LinesBoard;
import app.locale.Localizer;
import app.module.ModuleBase;
import app.pairs.LinesType;
import app.lines.LinesGamePresenterFactory;
import app.rules.DifficultyConfig;
import game.screens.v2.GameController;
import app.screen.ScreenOptions;

public class GameModule extends ModuleBase<LinesPieceType, LinesPieceMove, AppliedMove> {

  /**
   * Delegates view creation for the given context to the presenter factory.
   */
  public static LinesBoardView createBoardView(LinesGamePresenterFactory factory, Context2 context) {
    return factory.createView(context);
  }

  /**
   * Describes the difficulty as its star description followed by the board's piece count in
   * parentheses.
   */
  public static String describeDifficultyStars(
      DifficultyConfig config, LinesBoard linesBoard) {
    // Example: star description "Hard" and piece count 5 give "Hard (5)".
    return config.getCurrent().settings.getDifficulty().getStarDescription() + " (" + linesBoard.getPieceCount() + ")";
  }

  /**
   * Builds a new TutorialScreen from the factory's providers plus the given difficulty and
   * context.
   */
  public static GameController pauseRunnable(
      TutorialScreenFactory factory,
      Difficulty difficulty,
      Context2 ballBag) {
    // A null factory throws NullPointerException before any provider is read.
    if (factory == null) {
      throw null;
    }
    Object boardSteps = TutorialScreen.BOARD_STEPS;
    Localizer localizer = factory.localizerProvider.get();
    // Each number passed to checkNotNull is the value's position in the TutorialScreen
    // constructor, 1 to 9. Keep them aligned if arguments move.
    TutorialScreenFactory.checkNotNull(localizer, 1);
    Board board = factory.boardProvider.get();
    TutorialScreenFactory.checkNotNull(board, 2);
    Dimension dimension = factory.dimensionProvider.get();
    TutorialScreenFactory.checkNotNull(dimension, 3);
    Grid.Adapter<LinesPieceType, Cell, Dimension> adapter = factory.adapterProvider.get();
    TutorialScreenFactory.checkNotNull(adapter, 4);
    TutorialScreen.TutorialDeps deps = factory.depsProvider.get();
    TutorialScreenFactory.checkNotNull(deps, 5);
    ScreenOptions options = factory.optionsProvider.get();
    TutorialScreenFactory.checkNotNull(options, 6);
    LinesType linesType = factory.linesTypeProvider.get();
    TutorialScreenFactory.checkNotNull(linesType, 7);
    TutorialScreenFactory.checkNotNull(difficulty, 8);
    TutorialScreenFactory.checkNotNull(ballBag, 9);
    return new TutorialScreen(localizer, board, dimension, adapter, deps, options, linesType, difficulty, ballBag);
  }

  /**
   * No difficulty level is provided for {@code aiDifficulty}; always returns null.
   */
  public static DifficultyLevel findDifficultyLevel(AIDifficulty aiDifficulty) {
    return null;
  }
}
