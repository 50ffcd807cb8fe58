/*
 * Namespace for Maker, which lists all kinds and builds one from its id.
 */
package app.lines.kinds.core;

/** Kinds of pieces known by their ids. */
public interface Kind {
    /** Makes a kind from its id. */
    interface Maker<T> {
        T[] values();

        T create(int which);
    }
}
