/*
 * An immutable flag read by the new-game button; subclasses such as Billing only pass it through.
 */
package game.screens.v2;

/**
 * Whether the new-game button starts a new game (true) or reads Refresh.
 */
public class Restarter {
    public final boolean hasNewGame;

    public Restarter(boolean hasNewGame) {
        this.hasNewGame = hasNewGame;
    }
}
