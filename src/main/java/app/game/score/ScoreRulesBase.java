/*
 * Base for a game's scoring rules, which need only say whether play is timed.
 */
package app.game.score;

/** Scoring rules of a game. */
public abstract class ScoreRulesBase {
    public abstract boolean isTimed();
}
