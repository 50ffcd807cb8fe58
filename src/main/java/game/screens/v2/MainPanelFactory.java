/*
 * Creates MainPanel objects by combining one Provider per @Provided constructor parameter with the
 * four values passed to create. Each provider is checked once when the factory is built. On every
 * create call each provider is asked for a value with get(), and every value and argument is
 * checked, so a null anywhere throws a NullPointerException whose message carries the argument
 * index. platformProvider feeds both Platform parameters of MainPanel through two separate get()
 * calls.
 */
package game.screens.v2;

import com.rensalix.serializable.tile.Dimension;

import app.lines.billing.Edition;
import app.lines.gameplay.Difficulty;
import app.lines.geometry.Size;
import game.board.view.BoardBase;
import game.board.view.BoardView;
import app.lines.board.Tileset;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.logging.LoggerFactory;
import app.lines.platform.Platform;
import app.lines.ui.Board;

import javax.inject.Provider;

import services.GameServices;
import services.Navigator;
import services.PreferenceStore;

public final class MainPanelFactory {
  public final Provider<LoggerFactory> modeProvider;

  public final Provider<Platform> platformProvider;

  public final Provider<Edition> sizeProvider;

  public final Provider<Board> buttonFactoryProvider;

  public final Provider<Dimension> dimensionProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<EventBus<GameEvent>> storageProvider;

  public final Provider<Tileset.PixelSize> tilesetProvider;

  public final Provider<LayoutConfig> layoutConfigProvider;

  public final Provider<MainPanel.Relayouter> relayouterProvider;

  public final Provider<Restarter> settingsProvider;

  public final Provider<GlobalOptionUiState> uiStateProvider;

  public final Provider<GameServices> gameProvider;

  public final Provider<PreferenceStore> loggerProvider;

  /**
   * Indexes 1 to 14 follow this constructor's own parameter order, so a null provider fails when
   * the factory is built rather than on the first create.
   */
  public MainPanelFactory(Provider<LoggerFactory> modeProvider,
      Provider<Platform> platformProvider, Provider<Edition> sizeProvider,
      Provider<Board> buttonFactoryProvider, Provider<Dimension> dimensionProvider,
      Provider<Navigator> navigatorProvider, Provider<EventBus<GameEvent>> storageProvider,
      Provider<Tileset.PixelSize> tilesetProvider, Provider<LayoutConfig> layoutConfigProvider,
      Provider<MainPanel.Relayouter> relayouterProvider, Provider<Restarter> settingsProvider,
      Provider<GlobalOptionUiState> uiStateProvider, Provider<GameServices> gameProvider,
      Provider<PreferenceStore> loggerProvider) {
    this.modeProvider = checkNotNull(modeProvider, 1);
    this.platformProvider = checkNotNull(platformProvider, 2);
    this.sizeProvider = checkNotNull(sizeProvider, 3);
    this.buttonFactoryProvider = checkNotNull(buttonFactoryProvider, 4);
    this.dimensionProvider = checkNotNull(dimensionProvider, 5);
    this.navigatorProvider = checkNotNull(navigatorProvider, 6);
    this.storageProvider = checkNotNull(storageProvider, 7);
    this.tilesetProvider = checkNotNull(tilesetProvider, 8);
    this.layoutConfigProvider = checkNotNull(layoutConfigProvider, 9);
    this.relayouterProvider = checkNotNull(relayouterProvider, 10);
    this.settingsProvider = checkNotNull(settingsProvider, 11);
    this.uiStateProvider = checkNotNull(uiStateProvider, 12);
    this.gameProvider = checkNotNull(gameProvider, 13);
    this.loggerProvider = checkNotNull(loggerProvider, 14);
  }

  /**
   * Indexes 1 to 19 follow MainPanel's parameter order; for example, index 7 is the second
   * Platform parameter and 16 is gameController. Values are fetched anew on each call, so each
   * panel gets whatever the providers return at that moment.
   */
  public MainPanel create(Difficulty gameController, Size worldSize, BoardBase<?, ?, ?> boardActor,
      BoardView boardView) {
    return new MainPanel(checkNotNull(modeProvider.get(), 1), checkNotNull(platformProvider.get(), 2),
        checkNotNull(sizeProvider.get(), 3), checkNotNull(buttonFactoryProvider.get(), 4),
        checkNotNull(dimensionProvider.get(), 5), checkNotNull(navigatorProvider.get(), 6),
        checkNotNull(platformProvider.get(), 7), checkNotNull(storageProvider.get(), 8),
        checkNotNull(tilesetProvider.get(), 9), checkNotNull(layoutConfigProvider.get(), 10),
        checkNotNull(relayouterProvider.get(), 11), checkNotNull(settingsProvider.get(), 12),
        checkNotNull(uiStateProvider.get(), 13), checkNotNull(gameProvider.get(), 14),
        checkNotNull(loggerProvider.get(), 15), checkNotNull(gameController, 16), checkNotNull(worldSize, 17),
        checkNotNull(boardActor, 18), checkNotNull(boardView, 19));
  }

  /**
   * Returns the reference unchanged so a check can wrap an argument in place; a null throws with
   * the index in the message.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
        "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
