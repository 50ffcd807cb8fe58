/*
 * Dagger factory that builds a new Localizer on each get call, with every dependency taken from
 * its provider at call time. The Localizer constructor subscribes to the event bus, so each call
 * adds another bus subscription.
 */
package app.locale;

import com.badlogic.gdx.assets.AssetManager;

import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.logging.LoggerFactory;
import app.lines.system.SystemInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalizerProvider implements Factory {

    public final Provider<SystemInfo> systemInfoProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<LanguageConfig> configProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;

    public LocalizerProvider(
            Provider<SystemInfo> systemInfoProvider,
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<AssetManager> assetsProvider,
            Provider<LanguageConfig> configProvider,
            Provider<EventBus<GameEvent>> eventBusProvider
    ) {
        this.systemInfoProvider = systemInfoProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.assetsProvider = assetsProvider;
        this.configProvider = configProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // Argument order matches the Localizer constructor: system info, logger factory, assets,
        // config, then the bus.
        return new Localizer(
                systemInfoProvider.get(),
                loggerFactoryProvider.get(),
                assetsProvider.get(),
                configProvider.get(),
                eventBusProvider.get()
        );
    }

}
