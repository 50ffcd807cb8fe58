/*
 * Builds a new LinesGame on each get call, taking the logger factory, board and score store from
 * their providers at call time. Java evaluates the constructor arguments left to right, so the
 * providers are read in that order.
 */
package lines.core;

import app.lines.session.LinesBoard;
import app.lines.session.ScoreStore;
import app.lines.logging.LoggerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinesGameFactory implements Factory {
    public final Provider<LoggerFactory> loggerFactory;
    public final Provider<LinesBoard> linesBoardProvider;
    public final Provider<ScoreStore> scoreTrackerProvider;


    public LinesGameFactory(Provider<LoggerFactory> loggerFactory,
                            Provider<LinesBoard> linesBoardProvider,
                            Provider<ScoreStore> scoreTrackerProvider) {
        this.loggerFactory = loggerFactory;
        this.linesBoardProvider = linesBoardProvider;
        this.scoreTrackerProvider = scoreTrackerProvider;
    }

    /**
     * LinesGame accepts a null score store and then skips score recording.
     */
    @Override public Object get() {
        return new LinesGame(
            loggerFactory.get(),
            linesBoardProvider.get(),
            scoreTrackerProvider.get()
        );
    }


}
