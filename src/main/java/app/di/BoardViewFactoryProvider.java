/*
 * Adapts the presenter factory into a BoardViewFactory lambda that calls
 * GameModule.createBoardView for each context. GameComponent feeds it PresenterProvider, which is
 * not wrapped in DoubleCheck, so every get asks that provider again and builds a new lambda around
 * whatever it returns.
 */
package app.di;

import game.board.view.BoardViewFactory;
import app.lines.LinesGamePresenter.LinesGamePresenterFactory;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Adapts LinesGamePresenterFactory into a BoardViewFactory, failing on a null module or a null
 * presenter factory.
 */
public final class BoardViewFactoryProvider implements Factory<BoardViewFactory> {
  public final GameModule module;

  public final Provider<LinesGamePresenterFactory> providerProvider;

  public BoardViewFactoryProvider(GameModule module,
      Provider<LinesGamePresenterFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BoardViewFactory get() {
    GameModule module = this.module;
    LinesGamePresenterFactory factory = providerProvider.get();
    if (module == null) {
      // Thrown after the provider call, so the presenter factory is fetched even when the module
      // is null.
      throw null;
    }
    // The lambda captures the presenter factory resolved now, so every later context is served by
    // that same instance.
    BoardViewFactory viewFactory = context -> GameModule.createBoardView(factory, context);
    // A lambda expression is never null, so this check cannot fail; it only keeps the shape of the
    // sibling factories.
    Preconditions.checkNotNull(viewFactory, "Cannot return null from a non-@Nullable @Provides method");
    return viewFactory;
  }
}
