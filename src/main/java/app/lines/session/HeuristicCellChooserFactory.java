/*
 * Builds a new HeuristicCellChooser on each get call, pulling the board config and the random
 * source from their providers at that moment.
 */
package app.lines.session;

import lines.core.config.BoardConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeuristicCellChooserFactory implements Factory {
    public final Provider<BoardConfig> configProvider;
    public final Provider<RandomSource> randomSourceProvider;


    public HeuristicCellChooserFactory(Provider<BoardConfig> configProvider,
                                       Provider<RandomSource> randomSourceProvider) {
        this.configProvider = configProvider;
        this.randomSourceProvider = randomSourceProvider;
    }

    /**
     * Both providers are read on every call, so any sharing of config or random source comes from
     * the providers.
     */
    @Override public Object get() {
        return new HeuristicCellChooser(
            configProvider.get(),
            randomSourceProvider.get()
        );
    }


}
