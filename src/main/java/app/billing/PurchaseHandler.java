/*
 * Registers one entitlement offer for the product id in its purchase-manager config and then
 * reacts to the store's callbacks. A successful install marks purchases available and an install
 * error clears that mark. Every transaction that is purchased and matches the product removes the
 * ads, whether it arrives as a new purchase or in a restore, because restores go through the same
 * purchase path one transaction at a time. Failures and cancellations are only logged and change
 * no state.
 */
package app.billing;

import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import app.ads.AdsRemovalStore;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;

/**
 * The premium product (it removes the ads) and the observer of the store's answers: a purchase or
 * restore of the product removes the ads; purchases are available once the store is installed.
 */
public class PurchaseHandler implements PurchaseObserver {
    public final String product;
    public final PurchaseManagerConfig config = new PurchaseManagerConfig();
    public final AdsRemovalStore adsRemovalStore;
    public final Logger logger;
    /**
     * Starts false, and only handleInstall sets it to true; a later install error sets it back to
     * false.
     */
    public boolean available;

    public PurchaseHandler(String product, AdsRemovalStore adsRemovalStore, LoggerFactory loggerFactory) {
        this.product = product;
        this.adsRemovalStore = adsRemovalStore;
        this.logger = loggerFactory.getLogger(PurchaseHandler.class);
        // ENTITLEMENT is gdx-pay's non-consumable offer type, so an earlier purchase of it can
        // come back through a restore.
        config.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(product));
    }

    public boolean isAvailable() {
        return available;
    }

    @Override
    public void handleInstall() {
        available = true;
    }

    @Override
    public void handleInstallError(Throwable e) {
        available = false;
        logger.error("Store not installed %s", e.getMessage());
    }

    @Override
    public void handleRestore(Transaction[] transactions) {
        // An empty array removes nothing, and if several matching transactions come back,
        // removeAds runs once for each of them.
        for (Transaction transaction : transactions) {
            handlePurchase(transaction);
        }
    }

    @Override
    public void handleRestoreError(Throwable e) {
        logger.error("Restore failed %s", e.getMessage());
    }

    @Override
    public void handlePurchase(Transaction transaction) {
        // Calling equals on product means a null identifier gives false instead of throwing; a
        // matching transaction that is not purchased is ignored.
        if (product.equals(transaction.getIdentifier()) && transaction.isPurchased()) {
            adsRemovalStore.removeAds();
        }
    }

    @Override
    public void handlePurchaseError(Throwable e) {
        logger.error("Purchase failed %s", e.getMessage());
    }

    @Override
    public void handlePurchaseCanceled() {
        logger.info("Purchase cancelled");
    }
}
