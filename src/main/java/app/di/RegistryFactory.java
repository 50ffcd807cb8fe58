/*
 * Provides an empty Registry, creating a new one every time get() is called.
 */
package app.di;

import dagger.internal.Preconditions;
import app.lines.registry.Registry;

import dagger.internal.Factory;

public final class RegistryFactory implements Factory<Registry> {

    public final GameModule module;

    public RegistryFactory(GameModule module) {
        this.module = module;
    }

    @Override
    public Registry get() {
        // Declared with the raw Registry type, so callers receive it without a type argument.
        Registry registry = new Registry<>();
        Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
        return registry;
    }
}
