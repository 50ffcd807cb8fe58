/*
 * Routes the player's chosen unlock option to its handler and reports each step on the shared
 * event bus. performAction always publishes ActionStarted first, then an event for the option.
 * After that it posts the callback to the task dispatcher, starts a premium purchase, or opens a
 * share. A null or unmatched option publishes only ActionStarted and never runs the callback.
 * purchasePremium runs the callback at once when ads are already removed or purchasing is
 * unavailable. Otherwise it subscribes a filtered listener and then starts restore and purchase.
 */
package app.di;

import com.badlogic.gdx.pay.PurchaseManager;

import app.ads.AdsRemovalStore;
import app.billing.PurchaseHandler;
import app.lines.util.callback.CallbackRegistry;
import app.nav.Difficulty;
import app.events.ActionStarted;
import app.events.AdWatchRequested;
import app.events.DefaultEvent;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.events.PremiumRequested;
import app.events.ShareRequested;
import app.locale.Localizer;
import app.mode.GameMode;

import platform.PreferenceStore;
import platform.ShareService;

import com.google.common.base.Predicate;

import java.util.concurrent.Executor;

public final class GameAds {
  public final Localizer gameEvents;
  public final GameMode store;
  public final TaskDispatcher adManager;
  public final PreferenceStore network;
  public final ShareService adsManager;
  public final AdsRemovalStore connectivity;
  public final PurchaseManager purchaseManager;
  public final PurchaseHandler purchaseHandler;
  public final EventBus<GameEvent> events;
  public final CallbackRegistry<Difficulty> logger;

  public GameAds(
      Localizer gameEvents,
      GameMode store,
      Executor executor,
      TaskDispatcher adManager,
      PreferenceStore network,
      ShareService adsManager,
      AdsRemovalStore connectivity,
      PurchaseManager purchaseManager,
      PurchaseHandler purchaseHandler,
      EventBus<GameEvent> events,
      CallbackRegistry<Difficulty> logger) {
    this.gameEvents = gameEvents;
    this.store = store;
    this.adManager = adManager;
    this.network = network;
    this.adsManager = adsManager;
    this.connectivity = connectivity;
    this.purchaseManager = purchaseManager;
    this.purchaseHandler = purchaseHandler;
    this.events = events;
    this.logger = logger;
  }

  public void emitDefaultEvent() {
    events.publish(new DefaultEvent());
  }

  /**
   * Options are compared by identity in a fixed order. For example, BUY_PREMIUM publishes
   * ActionStarted, then PremiumRequested, then enters purchasePremium.
   */
  public void performAction(UnlockOption action, Runnable callback) {
    events.publish(new ActionStarted());
    if (action == UnlockOption.WATCH_AD) {
      events.publish(new AdWatchRequested());
      // The callback is handed to the dispatcher's post rather than run directly on this call.
      adManager.post(callback);
    } else if (action == UnlockOption.BUY_PREMIUM) {
      events.publish(new PremiumRequested());
      purchasePremium(callback);
    } else if (action == UnlockOption.SHARE) {
      events.publish(new ShareRequested());
      // The callback goes in as the last argument. Apart from the literal first argument, the
      // others are null or 0L.
      adsManager.share(
          "%appName", null,
          0L,
          null,
          null,
          callback);
    }
  }

  /**
   * Unlock choices read by performAction; each constant selects exactly one branch there.
   */
  public enum UnlockOption {
    WATCH_AD,
    SHARE,
    BUY_PREMIUM;
  }

  public final void purchasePremium(Runnable callback) {
    // When ads are already removed, the callback runs immediately and no purchase is started.
    if (connectivity.areAdsRemoved()) {
      callback.run();
      return;
    }
    if (purchaseHandler.isAvailable()) {
      Predicate filter = FruitPieceFilter.INSTANCE;
      // The callback is deferred: each published event goes, with FruitPieceFilter and the
      // callback, to Helpers.runIfAccepted.
      events.subscribe(
          event ->
              app.util.Helpers.runIfAccepted(
                  filter,
                  callback,
                  event));
      // The listener is registered before restore and purchase are requested, so an event raised
      // by either call can already reach it.
      purchaseManager.purchaseRestore();
      purchaseManager.purchase(purchaseHandler.product);
    } else {
      // Without purchase support the callback runs straight away, just as it does when ads are
      // removed.
      callback.run();
    }
  }
}
