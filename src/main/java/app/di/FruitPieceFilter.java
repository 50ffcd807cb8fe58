package app.di;

import com.google.common.base.Predicate;

import app.event.AdsRemovedEvent;
import app.event.UiEvent;

/**
 * One shared instance. apply is true only for AdsRemovedEvent and its subclasses, and false for
 * null.
 */
public final class FruitPieceFilter implements Predicate<UiEvent> {

    public static final FruitPieceFilter INSTANCE = new FruitPieceFilter();

    private FruitPieceFilter() {

    }

    @Override
    public boolean apply(UiEvent o) {
        return o instanceof AdsRemovedEvent;
    }
}
