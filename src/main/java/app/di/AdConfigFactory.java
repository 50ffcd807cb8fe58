/*
 * Supplies the ad configuration as a freshly built object on each get() call, using fixed values
 * rather than anything read from the held module.
 */
package app.di;

import app.ads.AdConfig;
import app.ads.AdMode;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AdConfigFactory implements Factory<AdConfig> {
    public final ConstantsModule module;

    public AdConfigFactory(ConstantsModule module) {
        this.module = module;
    }

    @Override
    public AdConfig get() {
        // Two fixed ad unit strings plus the banner-high-fullscreen mode make up the whole
        // configuration.
        AdConfig config = new AdConfig(
                "ca-app-pub-0000000000000000/0000000000",
                "ca-app-pub-0000000000000000/1111111111",
                AdMode.BANNER_HIGH_FULLSCREEN);
        Preconditions.checkNotNull(
                config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
