/*
 * Dagger factory that builds a new AdManager on each get call, pulling every dependency from its
 * own Provider at that moment. The two Activity providers are kept apart: activitySource feeds the
 * context used for sizing and ad objects, and hostActivitySource supplies the activity whose UI
 * thread runs ad calls. Both are typed Activity, so the argument order in get must match
 * AdManager's constructor; swapped arguments would still compile.
 */
package app.ads;

import android.app.Activity;

import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.logging.LoggerFactory;
import com.badlogic.gdx.Preferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdManagerProvider implements Factory {

    public final Provider<Activity> activitySource;
    public final Provider<AdConfig> configSource;
    public final Provider<Preferences> preferencesSource;
    public final Provider<LoggerFactory> loggerSource;
    public final Provider<AdsRemovalStore> adsRemovedSource;
    public final Provider<EventBus<GameEvent>> eventBusSource;
    public final Provider<Activity> hostActivitySource;

    public AdManagerProvider(Provider<Activity> activitySource, Provider<AdConfig> configSource, Provider<Preferences> preferencesSource, Provider<LoggerFactory> loggerSource, Provider<AdsRemovalStore> adsRemovedSource, Provider<EventBus<GameEvent>> eventBusSource, Provider<Activity> hostActivitySource) {
        this.activitySource = activitySource;
        this.configSource = configSource;
        this.preferencesSource = preferencesSource;
        this.loggerSource = loggerSource;
        this.adsRemovedSource = adsRemovedSource;
        this.eventBusSource = eventBusSource;
        this.hostActivitySource = hostActivitySource;
    }

    @Override
    public Object get() {
        // Nothing is cached, so each call creates new ad objects and adds a new bus subscription.
        return new AdManager(
                activitySource.get(),
                configSource.get(),
                preferencesSource.get(),
                loggerSource.get(),
                adsRemovedSource.get(),
                eventBusSource.get(),
                hostActivitySource.get()
        );
    }

}
