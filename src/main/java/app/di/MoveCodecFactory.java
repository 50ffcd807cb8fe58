/*
 * Supplies LinesMoveCodec to the GameModule graph by forwarding each get() to the stored provider,
 * with a non-null check on the result.
 */
package app.di;

import dagger.internal.Preconditions;

import lines.core.LinesMoveCodec;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out the LinesMoveCodec from the wrapped provider. A null result throws at the check below.
 */
public final class MoveCodecFactory implements Factory<LinesMoveCodec> {
	public final GameModule module;
	public final Provider<LinesMoveCodec> providesProvider;

	/**
	 * Arguments are stored as given without validation. A null providesProvider throws a
	 * NullPointerException at the first get().
	 */
	public MoveCodecFactory(GameModule module, Provider<LinesMoveCodec> providesProvider) {
		this.module = module;
		this.providesProvider = providesProvider;
	}

	@Override
	public LinesMoveCodec get() {
		// A fresh provider call on each get(), so this factory keeps no instance of its own.
		LinesMoveCodec codec = providesProvider.get();
		Preconditions.checkNotNull(codec, "Cannot return null from a non-@Nullable @Provides method");
		return codec;
	}
}
