package app.lines.session;

import f.b.c_2;

/**
 * A stateless factory, shared through a holder class that initialises on first use.
 */
public final class JavaRandomSourceFactory implements c_2 {

    @Override public Object get() {
        return new JavaRandomSource(
        );
    }

    public static final class SingletonHolder {
        public static final JavaRandomSourceFactory INSTANCE = new JavaRandomSourceFactory();
    }
}
