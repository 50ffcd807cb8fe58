/*
 * Assembles a GameAds from eleven providers, calling each one once per get in constructor-argument
 * order, so every call returns a new GameAds. In GameComponent the localizer, ad manager, purchase
 * handler and event bus bindings are shared, so those arguments are the same instance on every
 * call. The executor and purchase-manager arguments come from bindings that are not shared.
 */
package app.di;

import com.badlogic.gdx.pay.PurchaseManager;

import app.ads.AdsRemovalStore;
import app.lines.util.callback.CallbackRegistry;
import app.nav.Difficulty;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.locale.Localizer;
import app.mode.GameMode;
import app.billing.PurchaseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import platform.PreferenceStore;
import platform.ShareService;

/**
 * Builds a new GameAds on every call, so each injection point gets its own instance.
 */
public final class GameAdsFactory implements Factory<GameAds> {
  /**
   * Fed by GameComponent's shared localizer binding, so every GameAds gets the same Localizer.
   */
  public final Provider<Localizer> engineProvider;

  public final Provider<GameMode> stateProvider;

  public final Provider<Executor> executorProvider;

  /**
   * GameComponent passes its adManager binding into this slot through a raw Provider.
   */
  public final Provider<TaskDispatcher> dispatcherProvider;

  /**
   * GameComponent binds this to adPadding, whose store's single method answers true while the ads
   * have not been removed.
   */
  public final Provider<PreferenceStore> viewportProvider;

  public final Provider<ShareService> resourcesProvider;

  public final Provider<AdsRemovalStore> storeProvider;

  public final Provider<PurchaseManager> purchaseManagerProvider;

  /**
   * Supplies the shared PurchaseHandler, the store observer that removes the ads after a matching
   * purchase.
   */
  public final Provider<PurchaseHandler> observerProvider;

  public final Provider<EventBus<GameEvent>> optionsProvider;

  /**
   * In GameComponent this is a DoubleCheck made only for this factory, so every GameAds shares one
   * registry that is separate from the board and controller registries.
   */
  public final Provider<CallbackRegistry<Difficulty>> boardProvider;

  public GameAdsFactory(Provider<Localizer> engineProvider,
      Provider<GameMode> stateProvider, Provider<Executor> executorProvider,
      Provider<TaskDispatcher> dispatcherProvider, Provider<PreferenceStore> viewportProvider,
      Provider<ShareService> resourcesProvider, Provider<AdsRemovalStore> storeProvider,
      Provider<PurchaseManager> purchaseManagerProvider, Provider<PurchaseHandler> observerProvider,
      Provider<EventBus<GameEvent>> optionsProvider,
      Provider<CallbackRegistry<Difficulty>> boardProvider) {
    this.engineProvider = engineProvider;
    this.stateProvider = stateProvider;
    this.executorProvider = executorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewportProvider = viewportProvider;
    this.resourcesProvider = resourcesProvider;
    this.storeProvider = storeProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.observerProvider = observerProvider;
    this.optionsProvider = optionsProvider;
    this.boardProvider = boardProvider;
  }

  /**
   * Provider field names do not match their types; go by the declared type, for example
   * viewportProvider yields the PreferenceStore. Argument order must match the GameAds
   * constructor; every type differs, so a swap fails to compile.
   */
  @Override
  public GameAds get() {
    return new GameAds(engineProvider.get(), stateProvider.get(), executorProvider.get(), dispatcherProvider.get(), viewportProvider.get(), resourcesProvider.get(), storeProvider.get(), purchaseManagerProvider.get(), observerProvider.get(), optionsProvider.get(), boardProvider.get());
  }
}
