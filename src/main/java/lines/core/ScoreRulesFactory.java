/*
 * Creates a new ScoreRules on each get call; SingletonHolder keeps one shared factory.
 */
package lines.core;

import dagger.internal.Factory;

public final class ScoreRulesFactory implements Factory {

    @Override public Object get() {
        return new ScoreRules(
        );
    }

    public static final class SingletonHolder {
        public static final ScoreRulesFactory INSTANCE = new ScoreRulesFactory();
    }
}
