package app.lines.session;

import f.b.c_2;

import j.a.a;

/**
 * Builds a new ThresholdChanceRoll per get() around the current random source.
 */
public final class ThresholdChanceRollFactory implements c_2 {
    public final a<RandomSource> randomSourceProvider;


    public ThresholdChanceRollFactory(a<RandomSource> randomSourceProvider) {
        this.randomSourceProvider = randomSourceProvider;
    }

    @Override public Object get() {
        return new ThresholdChanceRoll(
            randomSourceProvider.get()
        );
    }


}
