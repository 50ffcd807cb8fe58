/*
 * Guava predicate over GameEvent used as a singleton. INSTANCE is the only instance, because the
 * constructor is private.
 */
package app.di;

import com.google.common.base.Predicate;

import app.lines.event.GameEvent;
import app.lines.event.SettingsEvent;

/**
 * One shared instance. apply is true only for SettingsEvent and its subclasses: the game is set
 * up, so the store may be installed.
 */
public final class PurchaseReadyFilter implements Predicate<GameEvent> {

    public static final PurchaseReadyFilter INSTANCE = new PurchaseReadyFilter();

    private PurchaseReadyFilter() {
    }

    @Override
    public boolean apply(GameEvent o) {
        // instanceof is false for null, so a null event yields false rather than throwing.
        return o instanceof SettingsEvent;
    }
}
