package lines.core;

import app.lines.session.LinesBoard;
import app.lines.session.ScoreStore;
import app.game.logging.LoggerFactory;

import f.b.c_2;

import j.a.a;

/**
 * Builds a new LinesGame per get(). The score store may be null; LinesGame then skips score
 * recording.
 */
public final class LinesGameFactory implements c_2 {
    public final a<LoggerFactory> loggerFactory;
    public final a<LinesBoard> linesBoardProvider;
    public final a<ScoreStore> scoreTrackerProvider;


    public LinesGameFactory(a<LoggerFactory> loggerFactory,
                            a<LinesBoard> linesBoardProvider,
                            a<ScoreStore> scoreTrackerProvider) {
        this.loggerFactory = loggerFactory;
        this.linesBoardProvider = linesBoardProvider;
        this.scoreTrackerProvider = scoreTrackerProvider;
    }

    @Override public Object get() {
        return new LinesGame(
            loggerFactory.get(),
            linesBoardProvider.get(),
            scoreTrackerProvider.get()
        );
    }


}
