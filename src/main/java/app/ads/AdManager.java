/*
 * Wires a banner view and a second ad object to the game's event bus, and exposes them through
 * post, showFullscreenAd and getBannerView. The constructor builds both objects, starts the first
 * interstitial load and subscribes a banner-reload task. Listener callbacks on the second object
 * post AdClosedEvent or finish a pending reward. post keeps the reward task in pendingReward until
 * one of those callbacks runs it. post and the banner reload make their ad calls on
 * parentActivity's UI thread.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;

import app.di.TaskDispatcher;
import app.lines.event.AdClosedEvent;
import app.lines.event.BannerEvent;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.event.RewardEarnedEvent;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import com.badlogic.gdx.Preferences;
import app.util.Helpers;

public class AdManager implements AdController, TaskDispatcher {

    public final AdsRemovalStore removeAdsState;
    public final Logger logger;
    /**
     * Percent chance of showing a fullscreen ad once showFullscreenAd has passed its earlier
     * gates.
     */
    public final int fullscreenChance;
    public final Activity activity;
    public final Activity parentActivity;
    public final e.f.b.c.a.f_2 bannerView;
    public final e.f.b.c.a.i_2 interstitial;

    /**
     * Reward task waiting on the listener; post writes it on the UI thread, and it is cleared
     * after it runs.
     */
    public Runnable pendingReward;
    /**
     * Recorded once at construction; the 30 s gate in showFullscreenAd compares against this
     * value.
     */
    public final long lastFullscreenTime;

    public AdManager(Activity context, AdConfig config, Preferences preferences, LoggerFactory loggerFactory, AdsRemovalStore removeAdsState, EventBus<GameEvent> eventBus, Activity parentActivity) {
        this.logger = loggerFactory.getLogger(AdManager.class);
        this.activity = context;
        this.removeAdsState = removeAdsState;
        this.parentActivity = parentActivity;
        // A stored full_screen_chance long overrides the policy default; with none stored,
        // BANNER_MEDIUM_FULLSCREEN gives 50. The long is cast to int.
        this.fullscreenChance = (int) preferences.getLong("full_screen_chance", config.fullscreenPolicy.chancePercent);

        final e.f.b.c.a.f_2 banner = new e.f.b.c.a.f_2(context);
        banner.setAdSize(createAdSize());
        banner.setAdUnitId(config.bannerAdUnitId);
        banner.setId(43294238);
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Pins the full-width banner to the bottom of a RelativeLayout parent, centred
        // horizontally.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        banner.setLayoutParams(params);
        banner.setBackgroundColor(Color.BLACK);
        this.bannerView = banner;
        // Callback D on the banner only posts BannerEvent.
        this.bannerView.setAdListener(new e.f.b.c.a.b() {
            @Override
            public void D() {
                eventBus.post(new BannerEvent());
            }
        });

        this.interstitial = new e.f.b.c.a.i_2(context);
        this.interstitial.d(config.interstitialAdUnitId);
        this.interstitial.c(new e.f.b.c.a.b() {

            // Callback D here only announces AdClosedEvent; it does not touch pendingReward.
            @Override
            public void D() {
                eventBus.post(new AdClosedEvent());
            }

            // Callback a reloads the next ad first, then runs the pending reward once and posts
            // RewardEarnedEvent; nulling the field stops a later callback from running it again.
            @Override
            public void a() {
                loadInterstitial();
                if (pendingReward != null) {
                    pendingReward.run();
                    pendingReward = null;
                    eventBus.post(new RewardEarnedEvent());
                }
            }

            // Callback b also runs the pending task and ignores errorCode, but posts no
            // RewardEarnedEvent.
            @Override
            public void b(int errorCode) {
                if (pendingReward != null) {
                    pendingReward.run();
                    pendingReward = null;
                }
            }

        });

        loadInterstitial();
        lastFullscreenTime = System.currentTimeMillis();

        // Guarded so that a RuntimeException from this call is dropped and construction continues.
        try {
            c.a.a.a.a.Y(parentActivity, NoOpAdListener.instance);
        } catch (RuntimeException e) {
            e.getMessage();
        }

        // Banner-reload task: on the UI thread it recomputes the size from the current display
        // width before loading, and drops any RuntimeException.
        Runnable reloadBanner = new Runnable() {
            @Override
            public void run() {
                parentActivity.runOnUiThread(() -> {
                    try {
                        banner.setAdSize(createAdSize());
                        loadBanner();
                    } catch (RuntimeException e) {
                        e.getMessage();
                    }
                });
            }
        };
        // Each bus event goes, together with AdEventPredicate and reloadBanner, to
        // Helpers.runIfAccepted; the predicate accepts only AdEvent instances.
        eventBus.subscribe(event -> Helpers.runIfAccepted(AdEventPredicate.instance, reloadBanner, event));

    }

    /**
     * Clears any earlier pendingReward, then on the UI thread either runs task at once when
     * interstitial.a() is false, or stores it and calls f(), leaving the listener's a or b
     * callback to run it. An exception on either thread is logged rather than rethrown, and the
     * task is not run here.
     */
    @Override
    public void post(Runnable task) {
        try {
            pendingReward = null;
            logger.info("Receive a request to show reward ad");
            parentActivity.runOnUiThread(() -> {
                try {
                    if (!interstitial.a()) {
                        logger.info("Reward ad is not loaded - consider earned.");
                        task.run();
                        return;
                    }

                    logger.info("Reward ad is loaded - showing");
                    pendingReward = task;
                    interstitial.f();
                } catch (RuntimeException e) {
                    logger.error("Unable to show reward ad on main %s", e.getMessage());
                }
            });
        } catch (RuntimeException e) {
            logger.error("Unable to show reward ad %s", e.getMessage());
        }
    }

    /**
     * Converts the display width from pixels to density-independent units, truncating: 1080 px at
     * density 2.625 gives 411. The result goes to e_2.a together with activity.
     */
    public final e.f.b.c.a.e_2 createAdSize() {
        Display display = this.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return e.f.b.c.a.e_2.a(this.activity, adWidth);
    }

    public View getBannerView() {
        return this.bannerView;
    }

    /**
     * Builds a request with AdMobAdapter registered against an empty extras Bundle; it is called
     * at construction and after each a callback.
     */
    public final void loadInterstitial() {
        try {
            Bundle extras = new Bundle();
            e.f.b.c.a.d_2.a builder = new e.f.b.c.a.d_2.a();
            builder.a(AdMobAdapter.class, extras);
            interstitial.b(new e.f.b.c.a.d_2(builder, null));
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    /**
     * Builds the same request as loadInterstitial and passes it to the banner's b; in this code
     * only the reload task calls it.
     */
    public void loadBanner() {
        try {
            e.f.b.c.a.g_2 banner = this.bannerView;
            Bundle extras = new Bundle();
            e.f.b.c.a.d_2.a builder = new e.f.b.c.a.d_2.a();
            builder.a(AdMobAdapter.class, extras);
            banner.b(new e.f.b.c.a.d_2(builder, null));
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    /**
     * The gates run in order: ads removed, under 30 000 ms since construction, then a() false. Any
     * one of them returns without showing, and only after all three is the random roll made.
     */
    public void showFullscreenAd()  {
        if (removeAdsState.areAdsRemoved()) {
            return;
        }

        logger.info("Receive a request to show fullscreen ad");

        if (System.currentTimeMillis() - lastFullscreenTime < 30_000) { // no fullscreen ad within 30 seconds of creation
            logger.info("It is too early to show fullscreen ad");
            return;
        }

        if (!interstitial.a()) {
            return;
        }

        // nextInt(100)+1 ranges over 1..100, so a chance of 50 shows on rolls 1 to 50, half the
        // time. A chance of 100 or more always shows, and 0 or less never does.
        boolean shouldShow = fullscreenChance >= Helpers.random.random.get().nextInt(100) + 1;
        if (shouldShow) {
            interstitial.f();
        }
    }

}
