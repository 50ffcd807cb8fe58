/*
 * Supplies PieceImageNamer to the GameModule graph by delegating to the stored provider and
 * rejecting a null result.
 */
package app.di;

import lines.core.PieceImageNamer;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes through the PieceImageNamer from the wrapped provider. A null result fails the check.
 */
public final class GameModulePieceImageNamerFactory implements Factory<PieceImageNamer> {
  public final GameModule module;
  public final Provider<PieceImageNamer> namerProvider;

  public GameModulePieceImageNamerFactory(GameModule module, Provider<PieceImageNamer> namerProvider) {
    this.module = module;
    this.namerProvider = namerProvider;
  }

  @Override
  public PieceImageNamer get() {
    // A fresh provider call on every get().
    PieceImageNamer namer = namerProvider.get();
    // On null this throws a NullPointerException carrying the message. On success, the provider's
    // own reference is returned unchanged.
    Preconditions.checkNotNull(namer, "Cannot return null from a non-@Nullable @Provides method");
    return namer;
  }
}
