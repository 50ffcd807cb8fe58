/*
 * Dagger-style Factory placed between GameModuleBoardAnimatorFactory and the DoubleCheck-wrapped
 * BoardAnimatorProvider in GameComponent. Although it asks its provider on every call, what it
 * gets there is the one shared animator.
 */
package app.di;

import app.lines.BoardAnimator;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns the BoardAnimator from the wrapped provider. A null from it throws here instead of being
 * injected.
 */
public final class BoardAnimatorFactory implements Factory<BoardAnimator> {
	public final GameModule module;
	public final Provider<BoardAnimator> boardAnimatorProvider;

	public BoardAnimatorFactory(GameModule module, Provider<BoardAnimator> boardAnimatorProvider) {
		this.module = module;
		this.boardAnimatorProvider = boardAnimatorProvider;
	}

	@Override
	public BoardAnimator get() {
		// Each call asks the provider again, so nothing is cached in this factory.
		BoardAnimator animator = boardAnimatorProvider.get();
		// Preconditions.checkNotNull throws a NullPointerException that carries this message.
		Preconditions.checkNotNull(
				animator,
				"Cannot return null from a non-@Nullable @Provides method"
		);
		return animator;
	}
}
