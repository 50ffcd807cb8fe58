/*
 * Supplies the cell cache by forwarding to an injected provider and rejecting a null result, so
 * callers of get() never receive null.
 */
package app.di;

import app.lines.cache.CellCache;
import dagger.internal.Preconditions;

import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellCacheFactory implements Factory<CellCache<Cell>> {
	public final GameModule module;
	public final Provider<CellCache<Cell>> providesProvider;

	public CellCacheFactory(GameModule module, Provider<CellCache<Cell>> providesProvider) {
		this.module = module;
		this.providesProvider = providesProvider;
	}

	@Override
	public CellCache<Cell> get() {
		CellCache<Cell> cache = providesProvider.get();
		// A null from the provider raises NullPointerException with this message instead of being
		// returned.
		Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
		return cache;
	}
}
