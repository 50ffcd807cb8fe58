package com.rensalix.serializable.move;

/** A move of a game. */
public interface PieceMove {
}
