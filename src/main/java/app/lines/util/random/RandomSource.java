/*
 * Gives each thread its own Random, created on first use in that thread.
 */
package app.lines.util.random;

import java.util.Random;

/** One Random for each thread. */
public final class RandomSource {
    public final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);
}
