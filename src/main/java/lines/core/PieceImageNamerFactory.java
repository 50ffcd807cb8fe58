/*
 * Creates a new PieceImageNamer on each get call; SingletonHolder keeps one shared factory.
 */
package lines.core;

import dagger.internal.Factory;

public final class PieceImageNamerFactory implements Factory {

    @Override public Object get() {
        return new PieceImageNamer(
        );
    }

    public static final class SingletonHolder {
        public static final PieceImageNamerFactory INSTANCE = new PieceImageNamerFactory();
    }
}
