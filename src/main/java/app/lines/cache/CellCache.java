package app.lines.cache;

/** A cache of cells; {@link app.cache.Cache} is one. */
public interface CellCache<T> {
}
