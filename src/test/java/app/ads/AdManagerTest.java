/*
 * Drives the ad manager through the real object graph on Robolectric. A posted action runs at once
 * before any ad is loaded, and later waits until the ad closes. The fullscreen ad is expected to
 * show only after enough looper time has passed, while ads are not removed, and with a stored
 * chance of 100.
 */
package app.ads;

import static app.di.AndroidParts.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.di.AndroidParts;
import app.lines.event.BannerEvent;
import app.lines.event.RewardEarnedEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** app.ads is instrumented so that AdManager's clock is Robolectric's. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.ads")
public class AdManagerTest {

    @Test
    public void rewardsBannerAndFullscreenGates() {
        AndroidParts parts = new AndroidParts();
        // The chance is stored before the graph is asked for the ad manager, so the last
        // fullscreen call is expected to show.
        parts.prefs.putLong("full_screen_chance", 100).flush();
        AdManager ads = (AdManager) parts.graph.adManager.get();
        int[] runs = {0};

        ads.post(() -> runs[0]++);
        assertEquals("no ad loaded yet: at once", 1, runs[0]);
        // After queued main-looper work runs, the next post is held back rather than run at once.
        idle(Duration.ZERO);
        ads.post(() -> runs[0]++);
        assertEquals(1, runs[0]);
        idle(Duration.ZERO);
        // A BannerEvent on the bus releases the held action. It is also expected to yield exactly
        // one RewardEarnedEvent and to reload the banner.
        parts.bus.post(new BannerEvent());
        idle(Duration.ZERO);
        assertEquals("after the ad closed, once", 2, runs[0]);
        assertEquals(1, parts.events.stream().filter(e -> e instanceof RewardEarnedEvent).count());
        assertNotNull("an AdEvent reloads the banner", ads.bannerView.loaded);

        ads.showFullscreenAd();
        assertTrue("too early", ads.interstitial.a());
        // Advances the looper by 31 s so the "too early" gate no longer applies. The next two
        // calls then test the removal flag and, after it is cleared, the chance.
        idle(Duration.ofSeconds(31));
        parts.removal.removeAds();
        ads.showFullscreenAd();
        assertTrue("ads removed", ads.interstitial.a());
        parts.prefs.putBoolean("ads_removed", false).flush();
        ads.showFullscreenAd();
        assertFalse("chance 100: shown", ads.interstitial.a());
    }
}
