/*
 * Supplies a PieceScaler<LinesPieceType> built as the method reference
 * LinesPieceScale::pieceScale. The reference is type-qualified, so it does not capture the stored
 * module instance.
 */
package app.di;

import com.rensalix.serializable.lines.models.LinesPieceType;

import dagger.internal.Preconditions;
import game.board.view.PieceScaler;

import dagger.internal.Factory;

/**
 * Supplies the piece scaler as a method reference to LinesPieceScale::pieceScale.
 */
public final class PieceScalerFactory implements Factory<PieceScaler<LinesPieceType>> {
  public final LinesPieceScale module;

  public PieceScalerFactory(LinesPieceScale module) {
    this.module = module;
  }

  /**
   * The language leaves open whether separate calls return the same scaler object, so callers
   * should not rely on identity between results.
   */
  @Override
  public PieceScaler<LinesPieceType> get() {
    // A method reference is never null, so the check below cannot fail.
    PieceScaler<LinesPieceType> scaler = LinesPieceScale::pieceScale;
    Preconditions.checkNotNull(scaler, "Cannot return null from a non-@Nullable @Provides method");
    return scaler;
  }

}
