/*
 * Dagger factory that creates a new AdsRemovalStore on each get call, using the FlagStore and
 * event bus its providers return at that moment. No instance is cached here, so each call yields a
 * separate store object.
 */
package app.ads;

import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import dagger.internal.Factory;
import javax.inject.Provider;
import storage.FlagStore;

public final class AdsRemovalStoreProvider implements Factory {

    public final Provider<FlagStore> preferencesProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;

    public AdsRemovalStoreProvider(Provider<FlagStore> preferencesProvider, Provider<EventBus<GameEvent>> eventBusProvider) {
        this.preferencesProvider = preferencesProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        return new AdsRemovalStore(preferencesProvider.get(), eventBusProvider.get());
    }

}
