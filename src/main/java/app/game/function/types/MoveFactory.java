/*
 * Functional interface that combines three typed inputs into one result, so it can be written as a
 * lambda.
 */
package app.game.function.types;

/** Builds a move from its three parts. */
@FunctionalInterface
public interface MoveFactory<A, B, C, R> {
    R create(A a, B b, C c);
}
