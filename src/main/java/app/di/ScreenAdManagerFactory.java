/*
 * Supplies AdManager for GameModule by constructing one directly with the argument 4, without a
 * provider. Each caller gets a distinct manager.
 */
package app.di;

import game.screens.v2.AdManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Each get() creates a separate AdManager, so callers never share one through this factory.
 */
public final class ScreenAdManagerFactory implements Factory<AdManager> {
    public final GameModule module;

    /**
     * The constructor stores the module reference without checking it.
     */
    public ScreenAdManagerFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public AdManager get() {
        // The checkNotNull below cannot fail for a newly created object.
        AdManager adManager = new AdManager(4);
        Preconditions.checkNotNull(
                adManager,
                "Cannot return null from a non-@Nullable @Provides method");
        return adManager;
    }
}
