/*
 * Dagger factory that returns the PurchaseManager held by AppModule. As a side effect it
 * subscribes to the game event bus so that the purchase observer is installed later. All three
 * providers are queried before the module null check. Each get() adds one more subscription to the
 * bus.
 */
package app.di;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;

import app.billing.PurchaseHandler;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.google.common.base.Predicate;

import javax.inject.Provider;

public final class PurchaseManagerFactory implements Factory<PurchaseManager> {
  public final AppModule module;

  public final Provider<PurchaseHandler> observerProvider;

  public final Provider<PurchaseObserver> observerProvider2;

  public final Provider<EventBus<GameEvent>> eventsProvider;

  public PurchaseManagerFactory(AppModule module, Provider<PurchaseHandler> observerProvider,
      Provider<PurchaseObserver> observerProvider2,
      Provider<EventBus<GameEvent>> eventsProvider) {
    this.module = module;
    this.observerProvider = observerProvider;
    this.observerProvider2 = observerProvider2;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public PurchaseManager get() {
    AppModule module = this.module;
    PurchaseHandler observer = observerProvider.get();
    PurchaseObserver purchaseObserver = observerProvider2.get();
    EventBus<GameEvent> events = eventsProvider.get();
    if (module == null) {
      throw null;
    }
    Predicate filter = PurchaseReadyFilter.INSTANCE;
    // Registers the observer once a matching event arrives.
    Runnable runnable = () -> module.installPurchaseObserver(purchaseObserver, observer);
    // Every bus event goes to Helpers.runIfAccepted with PurchaseReadyFilter and the installation
    // runnable. The lambda captures the local module and the two observers fetched above.
    events.subscribe(event -> app.util.Helpers.runIfAccepted(filter, runnable, event));
    // The manager is read from the module's field rather than constructed, so get() returns
    // whatever instance that field holds at this moment.
    PurchaseManager purchaseManager = module.purchaseManager;
    Preconditions.checkNotNull(purchaseManager, "Cannot return null from a non-@Nullable @Provides method");
    return purchaseManager;
  }
}
