/*
 * Provides a new Premium object on each get() call, constructed from a fixed string.
 */
package app.di;

import app.lines.premium.Premium;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PremiumFactory implements Factory<Premium> {
    public final ConstantsModule module;

    public PremiumFactory(ConstantsModule module) {
        this.module = module;
    }

    @Override
    public Premium get() {
        // Changing this literal changes what every injected Premium is built from.
        Premium premium = new Premium("premium");
        Preconditions.checkNotNull(
                premium,
                "Cannot return null from a non-@Nullable @Provides method");
        return premium;
    }
}
