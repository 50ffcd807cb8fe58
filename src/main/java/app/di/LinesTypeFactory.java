/*
 * Dagger factory that returns the lines game-type constant on every call.
 */
package app.di;

import app.pairs.LinesType;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LinesTypeFactory implements Factory<LinesType> {
  public final LinesPieceScale pieceScale;

  public LinesTypeFactory(LinesPieceScale pieceScale) {
    this.pieceScale = pieceScale;
  }

  @Override
  public LinesType get() {
    LinesType type = LinesType.LINES;
    // A null constant would surface here as NullPointerException with the provider message.
    Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
    return type;
  }
}
