/*
 * Turns a float score into a random yes-or-no by mapping it onto a percent chance for the random
 * source.
 */
package app.lines.session;

public class ThresholdChanceRoll implements ChanceRoll {

    public final RandomSource randomSource;

    public ThresholdChanceRoll(RandomSource randomSource) {
        this.randomSource = randomSource;
    }

    @Override
    public boolean rollChance(float newScore) {
        // Scores up to 0.5 always fail; above that the chance rises linearly from 60, so 0.75
        // gives 60 + 30 * 0.25 / 0.5 = 75 percent, and 1.0 gives 90.
        if (newScore > 0.5F) {
            int someProbabilityBasedOnOne = (int) (60.0F +
                    30.0F * (newScore - 0.5F) / 0.5F);
            return randomSource.rollPercent(someProbabilityBasedOnOne);
        } else {
            return false;
        }
    }

}
