/*
 * Builds a test fixture around a real GameComponent on a Robolectric activity with the "lines"
 * preferences. It subscribes a thread-safe list to the event bus, so tests can inspect every
 * posted event. It offers two ways to wait: idle advances the main looper, and await polls for
 * work done on other threads.
 */
package app.di;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.ads.AdsRemovalStore;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.platform.Platform;
import app.mode.GameMode;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/**
 * The object graph as AndroidLauncher builds it (its activity, the billing stand-in, the "lines"
 * preferences), on a Robolectric activity; assets and stage stay out, the Android services need neither.
 */
public final class AndroidParts {
    public final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Fields initialize in declaration order, so the activity exists before billing and prefs use
     * it, and the graph exists before bus and removal read from it.
     */
    public final PurchaseManagerGoogleBilling billing = new PurchaseManagerGoogleBilling(activity);
    public final Preferences prefs = new AndroidPreferences(activity.getSharedPreferences("lines", 0));
    public final GameComponent graph = new GameComponent(activity, billing, Platform.GOOGLE, GameMode.GOOGLE, null,
            null, prefs);
    public final EventBus<GameEvent> bus = graph.eventBus.get();
    /**
     * CopyOnWriteArrayList allows events to be added from the executor's thread while a test reads
     * the list.
     */
    public final List<GameEvent> events = new CopyOnWriteArrayList<>();
    public final AdsRemovalStore removal = (AdsRemovalStore) graph.adsRemovalStore.get();

    public AndroidParts() {
        bus.subscribe(events::add);
    }

    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Waits (at most 5 s) for what the graph's executor runs on its own thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, and returns whether or not the condition held.
        // Callers assert afterwards: a condition that becomes true at the third check returns
        // after about 20 ms.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }
}
