/*
 * Creates a fresh JavaRandomSource on each get call; SingletonHolder keeps one shared factory,
 * built when the holder is first used.
 */
package app.lines.session;

import dagger.internal.Factory;

public final class JavaRandomSourceFactory implements Factory {

    @Override public Object get() {
        return new JavaRandomSource(
        );
    }

    public static final class SingletonHolder {
        public static final JavaRandomSourceFactory INSTANCE = new JavaRandomSourceFactory();
    }
}
