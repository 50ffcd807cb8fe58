/*
 * An immutable bundle of what a Lines match runs with: the game, its state, the kind of game, the
 * ball spawner, and whether it is the tutorial.
 */
package app.match;

import app.lines.model.LinesState;
import app.lines.session.BallSpawner;
import app.pairs.LinesType;
import lines.core.LinesGame;

/** A game with its state, type and spawner. */
public final class LinesSettings {
    public final LinesGame game;
    public final LinesState state;
    public final LinesType type;
    public final BallSpawner spawner;
    public final boolean tutorial;

    public LinesSettings(LinesGame game, LinesState state, LinesType type, BallSpawner spawner, boolean tutorial) {
        this.game = game;
        this.state = state;
        this.type = type;
        this.spawner = spawner;
        this.tutorial = tutorial;
    }
}
