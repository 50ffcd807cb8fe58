/*
 * Dagger factory that builds fresh default settings on every call: a one-player game for the first
 * side at medium AI difficulty with no time constraints.
 */
package app.di;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DefaultSettingsFactory implements Factory<TwoPlayerBoardGameSettings> {
  public final GameModule component;

  public DefaultSettingsFactory(GameModule component) {
    this.component = component;
  }

  @Override
  public TwoPlayerBoardGameSettings get() {
    TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
        AIDifficulty.MEDIUM, TimeConstraints.NO_TIME);
    // The factory-method result is checked here, so a null would fail at once with
    // NullPointerException rather than later where it is used.
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
