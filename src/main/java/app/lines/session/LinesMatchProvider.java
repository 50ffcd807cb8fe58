package app.lines.session;

import lines.core.config.BoardConfig;
import app.lines.logging.LoggerFactory;
import f.b.c_2;
import j.a.a;

public final class LinesMatchProvider implements c_2 {
  public final a<LoggerFactory> loggerFactory;

  public final a<CandidateSource> ballSpawner;

  public final a<BoardConfig> config;

  public final a<RandomSource> randomSource;

  public final a<ChanceRoll> luckyRoller;

  public final a<CellChooser> luckyBallPicker;

  public LinesMatchProvider(a<LoggerFactory> loggerFactory,
      a<CandidateSource> ballSpawner, a<BoardConfig> config,
      a<RandomSource> randomSource, a<ChanceRoll> luckyRoller,
      a<CellChooser> luckyBallPicker) {
    this.loggerFactory = loggerFactory;
    this.ballSpawner = ballSpawner;
    this.config = config;
    this.randomSource = randomSource;
    this.luckyRoller = luckyRoller;
    this.luckyBallPicker = luckyBallPicker;
  }

  @Override
  public Object get() {
    // Every call builds a new match. The luckyBallPicker holder is passed unresolved, so its get()
    // runs at each lucky roll rather than here.
    return new LinesMatch(
        loggerFactory.get(),
        ballSpawner.get(),
        config.get(),
        randomSource.get(),
        luckyRoller.get(),
        luckyBallPicker);
  }
}
