package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.billing.PurchaseHandler;
import app.di.GameAds.UnlockOption;
import app.lines.event.SettingsEvent;
import app.lines.logging.LoggerFactory;
import app.lines.util.callback.CallbackRegistry;
import app.mode.GameMode;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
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
        PurchaseHandler handler = new PurchaseHandler("premium", parts.removal, new LoggerFactory());
        PurchaseManagerGoogleBilling billing = new PurchaseManagerGoogleBilling(parts.activity);
        PurchaseManagerFactory store = new PurchaseManagerFactory(new AppModule(parts.activity, billing), () -> handler,
                () -> handler, () -> parts.bus);
        TaskDispatcher ads = parts.adManager();
        GameAds gameAds = new GameScreenFactory(() -> null, () -> GameMode.GOOGLE, () -> Runnable::run, () -> ads,
                () -> () -> true, parts.share()::get, () -> parts.removal, store, () -> handler, () -> parts.bus,
                CallbackRegistry::new).get();
        parts.bus.post(new SettingsEvent());
        parts.events.clear();
        int[] runs = {0};

        gameAds.performAction(UnlockOption.WATCH_AD, () -> runs[0]++);
        assertEquals("no ad loaded: granted at once", 1, runs[0]);
        gameAds.performAction(UnlockOption.BUY_PREMIUM, () -> runs[0]++);
        assertEquals("unpaid", 1, runs[0]);
        gameAds.performAction(UnlockOption.SHARE, () -> runs[0]++);
        assertEquals("Lines 98", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(Arrays.asList("ActionStarted", "AdWatchRequested", "ActionStarted", "PremiumRequested",
                "ActionStarted", "ShareRequested"),
                parts.events.stream().map(e -> e.getClass().getSimpleName()).collect(Collectors.toList()));

        billing.paid = true;
        gameAds.performAction(UnlockOption.BUY_PREMIUM, () -> runs[0]++);
        assertEquals("paid: this and the waiting request", 3, runs[0]);
        gameAds.performAction(UnlockOption.BUY_PREMIUM, () -> runs[0]++);
        assertEquals("ads already removed", 4, runs[0]);
    }
}
