package app.di;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.AdManagerProvider;
import app.ads.AdMode;
import app.ads.AdsRemovalStore;
import app.ads.AdsRemovalStoreProvider;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.logging.LoggerFactory;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.Robolectric;
import storage.FlagStore;

/** The Android services of the tests, joined through their factories as the graph joins them. */
public final class AndroidParts {
    public final Activity activity = Robolectric.setupActivity(Activity.class);
    public final EventBus<GameEvent> bus = new EventBus<>();
    public final List<GameEvent> events = new ArrayList<>();
    public final Preferences prefs = new AndroidPreferences(activity.getSharedPreferences("ads", 0));
    public final AdsRemovalStore removal = (AdsRemovalStore) new AdsRemovalStoreProvider(() -> new FlagStore(prefs), () -> bus).get();

    public AndroidParts() {
        bus.subscribe(events::add);
    }

    public AdManager adManager() {
        return (AdManager) new AdManagerProvider(() -> activity, () -> new AdConfig("banner", "interstitial",
                AdMode.BANNER_MEDIUM_FULLSCREEN), () -> prefs, LoggerFactory::new, () -> removal, () -> bus, () -> activity).get();
    }

    public DynamicLinkShareFactory share() {
        return new DynamicLinkShareFactory(LoggerFactory::new, () -> Runnable::run, () -> activity, () -> bus,
                () -> Locale.ENGLISH, () -> new ShareContentFactory(null).get());
    }

    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
