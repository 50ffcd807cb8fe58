/*
 * Dagger factory that returns the default game variant constant on every call, whatever its
 * inputs.
 */
package app.di;

import app.pairs.GameVariant;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GameVariantFactory implements Factory<GameVariant> {
  public final LinesPieceScale pieceScale;

  public GameVariantFactory(LinesPieceScale pieceScale) {
    this.pieceScale = pieceScale;
  }

  @Override
  public GameVariant get() {
    GameVariant variant = GameVariant.DEFAULT;
    // A null constant would throw NullPointerException here with the provider message.
    Preconditions.checkNotNull(variant, "Cannot return null from a non-@Nullable @Provides method");
    return variant;
  }
}
