/*
 * Names the two platforms the game tells apart.
 */
package app.mode;

/** The platform the game runs on. */
public enum GameMode {
    GOOGLE,
    DESKTOP
}
