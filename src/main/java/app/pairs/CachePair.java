/*
 * Groups a GameMode and a LinesType into one object whose two fields are set once.
 */
package app.pairs;

import app.mode.GameMode;

public final class CachePair {

    public final GameMode cache;
    public final LinesType loader;

    public CachePair(GameMode cache, LinesType loader) {
        this.cache = cache;
        this.loader = loader;
    }
}
