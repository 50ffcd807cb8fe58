/*
 * Guava predicate that is true only for AdsRemovedEvent instances and subclasses, and false for
 * any other GameEvent or null. Use the shared INSTANCE.
 */
package app.di;

import com.google.common.base.Predicate;

import app.lines.event.AdsRemovedEvent;
import app.lines.event.GameEvent;

public final class FruitPieceFilter implements Predicate<GameEvent> {

    public static final FruitPieceFilter INSTANCE = new FruitPieceFilter();

    private FruitPieceFilter() {

    }

    @Override
    public boolean apply(GameEvent o) {
        return o instanceof AdsRemovedEvent;
    }
}
