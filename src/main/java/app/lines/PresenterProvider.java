/*
 * Dagger factory that resolves BoardDeps and wraps it in a new
 * LinesGamePresenter.LinesGamePresenterFactory on each get().
 */
package app.lines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterProvider implements Factory {
    public final Provider<BoardDeps> factory;

    public PresenterProvider(Provider<BoardDeps> factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        BoardDeps deps = factory.get();
        return new LinesGamePresenter.LinesGamePresenterFactory(deps);
    }
}
