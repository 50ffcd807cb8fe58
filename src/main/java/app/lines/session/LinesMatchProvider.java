/*
 * Dagger factory that builds a new LinesMatch on each get call, resolving its logger factory,
 * candidate source, config, random source and chance roller at that moment.
 */
package app.lines.session;

import lines.core.config.BoardConfig;
import app.lines.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinesMatchProvider implements Factory {
  public final Provider<LoggerFactory> loggerFactory;

  public final Provider<CandidateSource> ballSpawner;

  public final Provider<BoardConfig> config;

  public final Provider<RandomSource> randomSource;

  public final Provider<ChanceRoll> luckyRoller;

  public final Provider<CellChooser> luckyBallPicker;

  public LinesMatchProvider(Provider<LoggerFactory> loggerFactory,
      Provider<CandidateSource> ballSpawner, Provider<BoardConfig> config,
      Provider<RandomSource> randomSource, Provider<ChanceRoll> luckyRoller,
      Provider<CellChooser> luckyBallPicker) {
    this.loggerFactory = loggerFactory;
    this.ballSpawner = ballSpawner;
    this.config = config;
    this.randomSource = randomSource;
    this.luckyRoller = luckyRoller;
    this.luckyBallPicker = luckyBallPicker;
  }

  @Override
  public Object get() {
    // luckyBallPicker is handed over as the Provider itself, so LinesMatch fetches a CellChooser
    // only when a lucky ball is tried.
    return new LinesMatch(
        loggerFactory.get(),
        ballSpawner.get(),
        config.get(),
        randomSource.get(),
        luckyRoller.get(),
        luckyBallPicker);
  }
}
