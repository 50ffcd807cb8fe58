/*
 * The two sides; a save stores the human's side by name.
 */
package com.rensalix.serializable.side;

/** The two sides of a game. */
public enum GameSide {
    FIRST,
    SECOND
}
