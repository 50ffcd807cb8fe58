/*
 * Static helper that feeds an array of loose parts into a three-argument MoveFactory.
 */
package app.game.util;

import app.game.function.types.MoveFactory;

/** Construction helpers. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Builds the value from the first three of the given parts, in order. */
    @SuppressWarnings("unchecked")
    public static <A, B, C, R> R construct(MoveFactory<A, B, C, R> factory, Object[] parts) {
        // The casts are unchecked. Fewer than three parts throws ArrayIndexOutOfBoundsException,
        // and a part of the wrong type fails later, where a concrete type is needed.
        return factory.create((A) parts[0], (B) parts[1], (C) parts[2]);
    }
}
