/*
 * Keeps the persistent ads_removed flag in a FlagStore and announces it on the event bus.
 * removeAds writes the flag first, then publishes AdsRemovedEvent. showFullscreenAd reads the flag
 * through areAdsRemoved.
 */
package app.ads;

import app.lines.event.AdsRemovedEvent;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import storage.FlagStore;

public class AdsRemovalStore {

    public final FlagStore preferences;
    public final EventBus<GameEvent> eventBus;

    public AdsRemovalStore(FlagStore preferences, EventBus<GameEvent> eventBus) {
        this.preferences = preferences;
        this.eventBus = eventBus;
    }

    public boolean areAdsRemoved() {
        return preferences.isSet("ads_removed");
    }

    public void removeAds() {
        preferences.set("ads_removed");
        eventBus.publish(new AdsRemovedEvent());
    }

}
