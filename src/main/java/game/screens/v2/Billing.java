/*
 * A Restarter that adds nothing; the flag passes straight through to it.
 */
package game.screens.v2;

/**
 * The in-app purchase state MainPanel reads as its {@link Restarter}.
 */
public class Billing extends Restarter {
    public Billing(boolean hasNewGame) {
        super(hasNewGame);
    }
}
