/*
 * Holds a single fixed title string for a game.
 */
package lines.ui.factory;

public final class GameTag {
    public final String title;
    public GameTag(String title) {
        this.title = title;
    }
}
