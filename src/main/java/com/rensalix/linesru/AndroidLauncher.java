/*
 * Android entry activity: it makes a Google Play billing purchase manager and runs the game inside
 * a RelativeLayout. Once the game's create has built the object graph, it asks the ads-removal
 * store whether ads remain. When they do, the banner is added below the game view on the UI thread
 * and then loaded.
 */
package com.rensalix.linesru;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

import app.ads.AdManager;
import app.ads.AdsRemovalStore;
import app.lines.platform.Platform;
import app.mode.GameMode;

/**
 * Starts the game on Android. Once the game has built its graph, unless the ads were removed, the
 * ad banner is laid under the game view.
 */
public class AndroidLauncher extends AndroidApplication {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PurchaseManager purchaseManager = new PurchaseManagerGoogleBilling(this);
        RelativeLayout layout = new RelativeLayout(this);
        LinesGameListener game = new LinesGameListener(this, purchaseManager, Platform.GOOGLE, GameMode.GOOGLE) {
            @Override
            public void create() {
                super.create();
                // The graph exists only after super.create, so the store is read after it; create
                // runs on the render thread, hence runOnUiThread for the view work.
                if (!((AdsRemovalStore) graph.adsRemovalStore.get()).areAdsRemoved()) {
                    runOnUiThread(() -> addBanner(layout, (AdManager) graph.adManager.get()));
                }
            }
        };
        View gameView = initializeForView(game, new AndroidApplicationConfiguration());
        layout.addView(gameView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        setContentView(layout);
    }

    /** The game view ends where the banner begins. */
    private static void addBanner(RelativeLayout layout, AdManager ads) {
        View banner = ads.getBannerView();
        // The game view is the layout's first child, as added in onCreate.
        View gameView = layout.getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) gameView.getLayoutParams();
        // ABOVE refers to the banner by its id, so the game view ends where the banner's top is.
        params.addRule(RelativeLayout.ABOVE, banner.getId());
        gameView.setLayoutParams(params);
        layout.addView(banner);
        // Loading starts only once the banner is in the layout.
        ads.loadBanner();
    }
}
