/*
 * Builds a new LinesMoveCodec on each get call, using the board config the provider returns at
 * that moment.
 */
package lines.core;

import lines.core.config.BoardConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinesMoveCodecFactory implements Factory {
    public final Provider<BoardConfig> boardConfigProvider;


    public LinesMoveCodecFactory(Provider<BoardConfig> boardConfigProvider) {
        this.boardConfigProvider = boardConfigProvider;
    }

    @Override public Object get() {
        return new LinesMoveCodec(
            boardConfigProvider.get()
        );
    }


}
