/*
 * Supplies NeverFilter<LinesPieceType> in the LinesPieceScale graph. get() forwards to the stored
 * provider and rejects a null result with a NullPointerException.
 */
package app.di;

import com.rensalix.serializable.lines.models.LinesPieceType;

import dagger.internal.Preconditions;
import app.ui.tile.NeverFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the NeverFilter for LinesPieceType from the wrapped provider. A null result fails the
 * check.
 */
public final class NeverFilterFactory implements Factory<NeverFilter<LinesPieceType>> {
  public final LinesPieceScale module;
  public final Provider<NeverFilter<LinesPieceType>> providesProvider;

  /**
   * The module and provider are kept as passed. No null check happens until get() calls the
   * provider.
   */
  public NeverFilterFactory(LinesPieceScale module, Provider<NeverFilter<LinesPieceType>> providesProvider) {
    this.module = module;
    this.providesProvider = providesProvider;
  }

  @Override
  public NeverFilter<LinesPieceType> get() {
    // Nothing is cached here. Whether callers share one filter depends on the provider.
    NeverFilter<LinesPieceType> store = providesProvider.get();
    // Only null is rejected. The filter's content is not inspected.
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
