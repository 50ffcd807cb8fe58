/*
 * Holds the providers for the game, state, type and spawner from which a LinesSettings is
 * assembled. The tutorial flag is not among them, so it has to be supplied separately when the
 * settings are built.
 */
package app.match;

import app.lines.model.LinesState;
import app.lines.session.BallSpawner;
import app.pairs.LinesType;
import javax.inject.Provider;
import lines.core.LinesGame;

/** The providers a {@link LinesSettings} is made from. */
public final class LinesSettingsProvider {
    public final Provider<LinesGame> gameProvider;
    public final Provider<LinesState> stateProvider;
    public final Provider<LinesType> typeProvider;
    public final Provider<BallSpawner> spawnerProvider;

    public LinesSettingsProvider(Provider<LinesGame> gameProvider, Provider<LinesState> stateProvider,
            Provider<LinesType> typeProvider, Provider<BallSpawner> spawnerProvider) {
        this.gameProvider = gameProvider;
        this.stateProvider = stateProvider;
        this.typeProvider = typeProvider;
        this.spawnerProvider = spawnerProvider;
    }

    public static <T> T checkNotNull(T value, int index) {
        // Only delegates to BoardDeps, the same check GridBuilder uses.
        return app.lines.BoardDeps.checkNotNull(value, index);
    }
}
