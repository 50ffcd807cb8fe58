/*
 * Supplies Billing to the GameModule graph. Each get() delegates to the provider given at
 * construction and passes the result through the non-null check.
 */
package app.di;

import dagger.internal.Preconditions;
import game.screens.v2.Billing;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns the Billing instance from the wrapped provider. A null from it throws here, before
 * injection.
 */
public final class GameModuleBillingFactory implements Factory<Billing> {
    public final GameModule module;
    public final Provider<Billing> billingProvider;

    /**
     * Both arguments are stored without any check, so a null provider only shows up as a
     * NullPointerException on the first get().
     */
    public GameModuleBillingFactory(GameModule module, Provider<Billing> billingProvider) {
        this.module = module;
        this.billingProvider = billingProvider;
    }

    @Override
    public Billing get() {
        // Nothing is cached here. Each call asks the provider again.
        Billing billing = billingProvider.get();
        Preconditions.checkNotNull(
                billing,
                "Cannot return null from a non-@Nullable @Provides method");
        return billing;
    }

}
