/*
 * Dagger factory for the Callback that opens the tutorial screen. It takes one
 * TutorialScreenFactory from its provider and returns a lambda that forwards the difficulty and
 * context to GameModule.pauseRunnable together with that factory.
 */
package app.di;

import game.screens.v2.Callback;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbackFactory implements Factory<Callback> {
  public final GameModule module;

  public final Provider<TutorialScreenFactory> providerProvider;

  public CallbackFactory(GameModule module, Provider<TutorialScreenFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Callback get() {
    GameModule module = this.module;
    // The factory is fetched once per get(), and every later call of the returned callback reuses
    // this same instance. It is fetched before the module check, so the provider runs even when
    // get() then throws.
    TutorialScreenFactory factory = providerProvider.get();
    if (module == null) {
      throw null;
    }
    Callback callback = (difficulty, context) -> GameModule.pauseRunnable(factory, difficulty, context);
    Preconditions.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
    return callback;
  }
}
