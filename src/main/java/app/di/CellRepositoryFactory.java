/*
 * Supplies the cell repository by asking the injected provider on each get() call and passing its
 * result through a null check.
 */
package app.di;

import com.rensalix.serializable.tile.Cell;

import dagger.internal.Preconditions;
import app.lines.repository.CellRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellRepositoryFactory implements Factory<CellRepository<Cell>> {
  public final LinesPieceScale module;
  public final Provider<CellRepository<Cell>> providesProvider;

  public CellRepositoryFactory(LinesPieceScale module, Provider<CellRepository<Cell>> providesProvider) {
    this.module = module;
    this.providesProvider = providesProvider;
  }

  @Override
  public CellRepository<Cell> get() {
    // Whether this is a shared or a new instance depends entirely on the provider; this factory
    // adds no caching of its own.
    CellRepository<Cell> repository = providesProvider.get();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
