/*
 * Creates SaveLoadPanel objects from four providers plus the gameController and worldSize passed
 * to create. It checks each provider when the factory is built and each value on every call. A
 * null throws a NullPointerException naming the argument index, which follows SaveLoadPanel's
 * parameter order.
 */
package game.screens.v2;

import app.lines.gameplay.Difficulty;
import app.lines.geometry.Size;
import app.locale.Localizer;
import app.lines.persistence.SaveGameStore;
import app.lines.platform.Platform;
import app.lines.ui.Board;

import javax.inject.Provider;

public final class SaveLoadPanelFactory {
  public final Provider<SaveGameStore> storageProvider;

  public final Provider<Board> buttonFactoryProvider;

  public final Provider<Localizer> gameRepositoryProvider;

  public final Provider<Platform> platformProvider;

  public SaveLoadPanelFactory(Provider<SaveGameStore> storageProvider,
      Provider<Board> buttonFactoryProvider, Provider<Localizer> gameRepositoryProvider,
      Provider<Platform> platformProvider) {
    this.storageProvider = checkNotNull(storageProvider, 1);
    this.buttonFactoryProvider = checkNotNull(buttonFactoryProvider, 2);
    this.gameRepositoryProvider = checkNotNull(gameRepositoryProvider, 3);
    this.platformProvider = checkNotNull(platformProvider, 4);
  }

  public SaveLoadPanel create(Difficulty gameController, Size worldSize) {
    return new SaveLoadPanel(checkNotNull(storageProvider.get(), 1), checkNotNull(buttonFactoryProvider.get(), 2),
        checkNotNull(gameRepositoryProvider.get(), 3), checkNotNull(platformProvider.get(), 4),
        checkNotNull(gameController, 5), checkNotNull(worldSize, 6));
  }

  /**
   * Returns the reference unchanged so a check can wrap an argument in place.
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
