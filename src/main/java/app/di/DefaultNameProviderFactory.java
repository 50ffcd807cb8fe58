/*
 * Dagger-style Factory that forwards to the wrapped DefaultNameProvider provider. Unlike
 * AdManagerFactory it never reads its AppModule, so a null module passes. Only a null result from
 * the provider fails, with a NullPointerException from Preconditions.
 */
package app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes through the DefaultNameProvider from the wrapped provider. A null result throws here
 * instead of being injected.
 */
public final class DefaultNameProviderFactory implements Factory<DefaultNameProvider> {
    public final AppModule module;
    public final Provider<DefaultNameProvider> providerProvider;

    public DefaultNameProviderFactory(AppModule module, Provider<DefaultNameProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public DefaultNameProvider get() {
        // The provider is asked again on every call.
        DefaultNameProvider provider = providerProvider.get();
        Preconditions.checkNotNull(
                provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
