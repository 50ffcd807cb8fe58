/*
 * Builds a new ThresholdChanceRoll on each get call, taking its random source from the provider at
 * that time.
 */
package app.lines.session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThresholdChanceRollFactory implements Factory {
    public final Provider<RandomSource> randomSourceProvider;


    public ThresholdChanceRollFactory(Provider<RandomSource> randomSourceProvider) {
        this.randomSourceProvider = randomSourceProvider;
    }

    /**
     * The provider is read per call, so sharing of the random source depends on the provider.
     */
    @Override public Object get() {
        return new ThresholdChanceRoll(
            randomSourceProvider.get()
        );
    }


}
