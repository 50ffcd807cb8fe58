/*
 * Names the game variant, of which only one exists.
 */
package app.pairs;

/** The variant of the game. */
public enum GameVariant {
    DEFAULT
}
