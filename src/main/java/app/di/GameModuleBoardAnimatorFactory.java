/*
 * Factory for BoardAnimator in the GameModule graph. It holds the module and a provider, and get()
 * forwards to the provider, then guards the result with Preconditions.checkNotNull.
 */
package app.di;

import app.lines.BoardAnimator;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns the BoardAnimator from the wrapped provider. A null from it throws instead of being
 * injected.
 */
public final class GameModuleBoardAnimatorFactory implements Factory<BoardAnimator> {
    public final GameModule module;
    public final Provider<BoardAnimator> providesProvider;

    /**
     * No argument is validated here. A null providesProvider fails later, when get() calls it.
     */
    public GameModuleBoardAnimatorFactory(GameModule module, Provider<BoardAnimator> providesProvider) {
        this.module = module;
        this.providesProvider = providesProvider;
    }

    @Override
    public BoardAnimator get() {
        // A fresh provider call on every get(). Any reuse of one animator is up to that provider.
        BoardAnimator animator = providesProvider.get();
        Preconditions.checkNotNull(animator, "Cannot return null from a non-@Nullable @Provides method");
        return animator;
    }
}
