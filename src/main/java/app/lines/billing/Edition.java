/*
 * The two purchase states of the game, free and premium.
 */
package app.lines.billing;

/**
 * Whether premium was bought.
 */
public enum Edition {
    FREE, PREMIUM
}
