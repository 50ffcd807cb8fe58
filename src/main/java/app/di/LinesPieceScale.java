/*
 * Gives a piece's drawing scale: 0.8 for grown pieces, 0.5 for all others.
 */
package app.di;

import com.rensalix.serializable.lines.models.LinesPieceType;

public class LinesPieceScale {
    public static float pieceScale(LinesPieceType piece) {
        return piece.isGrown() ? 0.8F : 0.5F;
    }
}
