/*
 * Drives the ad, premium and share unlock options on an Android setup under Robolectric. Each
 * performAction call posts an ActionStarted event and then one request event, and the reward
 * callback counts grants in runs. A premium request made while unpaid stays pending and runs later
 * together with the next paid request. The calls must therefore happen in this order for the
 * counts 1, 1, 3 and 4 to hold.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.billing.PurchaseHandler;
import app.di.GameAds.UnlockOption;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameAdsTest {

    @Test
    public void watchBuyAndShare() {
        AndroidParts parts = new AndroidParts();
        GameAds gameAds = (GameAds) parts.graph.gameAds.get();
        PurchaseHandler handler = (PurchaseHandler) parts.graph.purchaseHandler.get();
        // Installing the handler as both observer arguments lets a later paid state release the
        // premium request that was refused while unpaid.
        parts.graph.appModule.installPurchaseObserver(handler, handler); // what the settings event runs
        // A one-element array lets the callback lambdas increment a shared counter.
        int[] runs = {0};

        gameAds.performAction(UnlockOption.WATCH_AD, () -> runs[0]++);
        assertEquals("through the ad manager; no ad loaded: granted at once", 1, runs[0]);
        gameAds.performAction(UnlockOption.BUY_PREMIUM, () -> runs[0]++);
        assertEquals("unpaid", 1, runs[0]);
        gameAds.performAction(UnlockOption.SHARE, () -> runs[0]++);
        // Sharing opens an alert dialog, and the test reads its message from the latest dialog
        // shown.
        assertEquals("Lines", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(Arrays.asList("ActionStarted", "AdWatchRequested", "ActionStarted", "PremiumRequested",
                "ActionStarted", "ShareRequested"),
                parts.events.stream().map(e -> e.getClass().getSimpleName()).collect(Collectors.toList()));

        // Setting the billing flag makes the next premium request succeed. The count jumps by two
        // because the earlier unpaid request also runs.
        parts.billing.paid = true;
        gameAds.performAction(UnlockOption.BUY_PREMIUM, () -> runs[0]++);
        assertEquals("paid: this and the waiting request", 3, runs[0]);
        gameAds.performAction(UnlockOption.BUY_PREMIUM, () -> runs[0]++);
        assertEquals("ads already removed", 4, runs[0]);
    }
}
