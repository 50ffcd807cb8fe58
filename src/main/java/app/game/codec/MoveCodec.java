/*
 * Abstract decoder that reads one PieceMove from a byte array, starting at a given offset.
 */
package app.game.codec;

import com.rensalix.serializable.move.PieceMove;

/** Reads moves from bytes. */
public abstract class MoveCodec {
    public abstract PieceMove decodeMove(byte[] array, int start);
}
