/*
 * Assembles TutorialScreen.TutorialDeps from nine providers. Each constructor argument is stored,
 * and get() calls every provider once, in field order, passing the results by position to the
 * TutorialDeps constructor. Neither the providers nor their results are null-checked: a null
 * provider throws a NullPointerException at get(), and a null result is passed straight into
 * TutorialDeps.
 */
package app.di;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.lines.models.LinesPieceType;

import game.board.view.PieceScaler;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.session.CellChooser;
import app.lines.session.ChanceRoll;
import app.lines.session.RandomSource;
import app.lines.logging.LoggerFactory;
import app.pairs.LinesType;
import app.lines.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TutorialDeps on every call. Nothing is cached, so each get() reads all nine
 * providers again.
 */
public final class TutorialDepsFactory implements Factory<TutorialScreen.TutorialDeps> {
  public final Provider<LoggerFactory> statsProvider;

  public final Provider<RandomSource> boardProvider;

  public final Provider<EventBus<GameEvent>> eventsProvider;

  public final Provider<AssetManager> assetsProvider;

  public final Provider<PieceScaler<LinesPieceType>> pieceTypesProvider;

  public final Provider<Settings> soundProvider;

  public final Provider<CellChooser> settingsProvider;

  public final Provider<ChanceRoll> themeProvider;

  public final Provider<LinesType> platformProvider;

  /**
   * Providers are only stored here. None is called until get(), so construction never triggers the
   * dependencies.
   */
  public TutorialDepsFactory(Provider<LoggerFactory> statsProvider,
      Provider<RandomSource> boardProvider, Provider<EventBus<GameEvent>> eventsProvider,
      Provider<AssetManager> assetsProvider,
      Provider<PieceScaler<LinesPieceType>> pieceTypesProvider, Provider<Settings> soundProvider,
      Provider<CellChooser> settingsProvider, Provider<ChanceRoll> themeProvider,
      Provider<LinesType> platformProvider) {
    this.statsProvider = statsProvider;
    this.boardProvider = boardProvider;
    this.eventsProvider = eventsProvider;
    this.assetsProvider = assetsProvider;
    this.pieceTypesProvider = pieceTypesProvider;
    this.soundProvider = soundProvider;
    this.settingsProvider = settingsProvider;
    this.themeProvider = themeProvider;
    this.platformProvider = platformProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers run in the listed order. An exception
   * from one stops the later ones from being called and no TutorialDeps is built.
   */
  @Override
  public TutorialScreen.TutorialDeps get() {
    // Arguments follow the constructor's parameter order. Field names don't always match the types
    // they supply (boardProvider yields the RandomSource), so match by type when reordering.
    return new TutorialScreen.TutorialDeps(statsProvider.get(), boardProvider.get(), eventsProvider.get(),
        assetsProvider.get(), pieceTypesProvider.get(), soundProvider.get(), settingsProvider.get(), themeProvider.get(), platformProvider.get());
  }
}
