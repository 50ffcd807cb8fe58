package app.lines.session;

import lines.core.config.BoardConfig;

import f.b.c_2;

import j.a.a;

/**
 * Builds a new HeuristicCellChooser per get() from the current config and random source.
 */
public final class HeuristicCellChooserFactory implements c_2 {
    public final a<BoardConfig> configProvider;
    public final a<RandomSource> randomSourceProvider;


    public HeuristicCellChooserFactory(a<BoardConfig> configProvider,
                                       a<RandomSource> randomSourceProvider) {
        this.configProvider = configProvider;
        this.randomSourceProvider = randomSourceProvider;
    }

    @Override public Object get() {
        return new HeuristicCellChooser(
            configProvider.get(),
            randomSourceProvider.get()
        );
    }


}
