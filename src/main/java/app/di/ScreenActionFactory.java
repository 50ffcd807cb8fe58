/*
 * Turns the GameScreen from a provider into a ScreenAction for GameModule. get() fetches a screen
 * and wraps its start method as the action.
 */
package app.di;

import dagger.internal.Preconditions;
import app.lines.screens.GameScreen;
import app.lines.screens.ScreenAction;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ScreenAction bound to the GameScreen resolved at get() time.
 */
public final class ScreenActionFactory implements Factory<ScreenAction> {
  public final GameModule module;
  public final Provider<GameScreen> screenProvider;

  public ScreenActionFactory(GameModule module, Provider<GameScreen> screenProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenAction get() {
    // A null screen throws a NullPointerException here, because a bound method reference evaluates
    // its receiver when it is created, not when it is run.
    GameScreen screen = screenProvider.get();
    // The method reference captures this screen instance. Running the action calls start on it.
    ScreenAction action = screen::start;
    Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
    return action;
  }
}
