/*
 * Lists the platforms the game runs on, and only one of them reports a large screen.
 */
package app.lines.platform;

/**
 * Where the game runs.
 */
public enum Platform {
    GOOGLE, GOOGLE_INSTANT, OSX;

    public boolean isLargeScreen() {
        return this == OSX;
    }
}
