package lines.core;

import lines.core.config.BoardConfig;

import f.b.c_2;

import j.a.a;

/**
 * Builds a new LinesMoveCodec per get() from the current board config.
 */
public final class LinesMoveCodecFactory implements c_2 {
    public final a<BoardConfig> boardConfigProvider;


    public LinesMoveCodecFactory(a<BoardConfig> boardConfigProvider) {
        this.boardConfigProvider = boardConfigProvider;
    }

    @Override public Object get() {
        return new LinesMoveCodec(
            boardConfigProvider.get()
        );
    }


}
