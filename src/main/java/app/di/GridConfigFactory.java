/*
 * Provides the board configuration, built anew with fixed values on each get() call.
 */
package app.di;

import com.rensalix.serializable.tile.Dimension;

import lines.core.config.BoardConfig;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GridConfigFactory implements Factory<BoardConfig> {
	public final LinesPieceScale module;

	public GridConfigFactory(LinesPieceScale module) {
		this.module = module;
	}

	@Override
	public BoardConfig get() {
		// The board is 9 by 9 cells; the remaining numbers and the flag are fixed constructor
		// arguments.
		BoardConfig config = new BoardConfig(Dimension.of(9, 9), 3, 3, 5, 5, true);
		Preconditions.checkNotNull(
				config,
				"Cannot return null from a non-@Nullable @Provides method"
		);
		return config;
	}
}
