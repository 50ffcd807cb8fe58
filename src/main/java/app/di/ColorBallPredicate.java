/*
 * Guava predicate that accepts a GameEvent only when it is a SettingsEvent or a subclass, and
 * gives false for null. Use the shared INSTANCE.
 */
package app.di;

import com.google.common.base.Predicate;

import app.lines.event.GameEvent;
import app.lines.event.SettingsEvent;

public final class ColorBallPredicate implements Predicate<GameEvent> {

    public static final ColorBallPredicate INSTANCE = new ColorBallPredicate();

    private ColorBallPredicate() {

    }

    @Override
    public boolean apply(GameEvent o) {
        return o instanceof SettingsEvent;
    }
}
