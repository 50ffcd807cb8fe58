package lines.core;

import f.b.c_2;

/**
 * A stateless factory, shared through a holder class that initialises on first use.
 */
public final class PieceImageNamerFactory implements c_2 {

    @Override public Object get() {
        return new PieceImageNamer(
        );
    }

    public static final class SingletonHolder {
        public static final PieceImageNamerFactory INSTANCE = new PieceImageNamerFactory();
    }
}
