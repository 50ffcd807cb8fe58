/*
 * Dagger factory that returns a new NeverFilter on each get. Holder holds one shared, raw-typed
 * factory, created when Holder is first used.
 */
package app.ui.tile;

import app.lines.board.BoardItem;
import dagger.internal.Factory;

public final class NeverFilterProvider<TYPE extends BoardItem> implements Factory {

    @Override
    public Object get() {
        return new NeverFilter<TYPE>();
    }

    public static final class Holder {
        public static final NeverFilterProvider instance = new NeverFilterProvider<BoardItem>();
    }

}
