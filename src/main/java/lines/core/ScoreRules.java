/*
 * Score rules for lines: a fixed table of ascending score thresholds, and play that is not timed.
 */
package lines.core;

import app.game.score.ScoreRulesBase;

@SuppressWarnings("WeakerAccess")
public class ScoreRules extends ScoreRulesBase {

    /**
     * The last entry, Integer.MAX_VALUE, is at least any int score.
     */
    public static final int[] SCORE_THRESHOLDS = new int[]{
            100, 500, 2000, 5000, 10000, 100000, Integer.MAX_VALUE,
    };

    @Override
    public boolean isTimed() {
        return false;
    }

}
