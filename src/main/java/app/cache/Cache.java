package app.cache;

import app.lines.cache.CellCache;

/** The cache CacheFactory builds. */
public class Cache<T> implements CellCache<T> {
}
