package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

/**
 * Stand-in for gdx-pay's Google Play billing: a store where nothing has been paid. Installing
 * succeeds, restore finds nothing and a purchase is cancelled, unless paid was set (only a test
 * sets it), which makes a purchase succeed.
 */
public class PurchaseManagerGoogleBilling implements PurchaseManager {
    public final Activity activity;
    public PurchaseObserver observer;
    public boolean paid;

    public PurchaseManagerGoogleBilling(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    @Override
    public void install(PurchaseObserver purchaseObserver, PurchaseManagerConfig config, boolean autoFetchInformation) {
        // Ignores config and autoFetchInformation and reports install at once; gdx-pay's real
        // manager connects to Play Billing and calls back later.
        observer = purchaseObserver;
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return observer != null;
    }

    @Override
    public void dispose() {
        observer = null;
    }

    @Override
    public void purchase(String identifier) {
        if (!paid) {
            observer.handlePurchaseCanceled();
            return;
        }
        Transaction transaction = new Transaction();
        transaction.setIdentifier(identifier);
        transaction.setStoreName(storeName());
        observer.handlePurchase(transaction);
    }

    @Override
    public void purchaseRestore() {
        observer.handleRestore(new Transaction[0]);
    }

    @Override
    public Information getInformation(String identifier) {
        // Returns UNAVAILABLE for every identifier, where the real manager returns product details
        // from the store.
        return Information.UNAVAILABLE;
    }
}
