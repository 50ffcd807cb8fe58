package app.di;

import com.badlogic.gdx.pay.PurchaseManager;

import app.ads.AdsRemovalStore;
import app.core.callback.CallbackRegistry;
import app.difficulty.Difficulty;
import app.event.EventBus;
import app.event.GameEvent2;
import app.locale.Localizer;
import app.mode.GameMode;
import app.purchase.ObserverSet;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import platform.PreferenceStore;
import platform.Resources;

/**
 * Builds a new GameAds on every call, so each injection point gets its own instance.
 */
public final class GameScreenFactory implements Factory<GameAds> {
  public final Provider<Localizer> engineProvider;

  public final Provider<GameMode> stateProvider;

  public final Provider<Executor> executorProvider;

  public final Provider<TaskDispatcher> dispatcherProvider;

  public final Provider<PreferenceStore> viewportProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<AdsRemovalStore> storeProvider;

  public final Provider<PurchaseManager> purchaseManagerProvider;

  public final Provider<ObserverSet> observerProvider;

  public final Provider<EventBus<GameEvent2>> optionsProvider;

  public final Provider<CallbackRegistry<Difficulty>> boardProvider;

  public GameScreenFactory(Provider<Localizer> engineProvider,
      Provider<GameMode> stateProvider, Provider<Executor> executorProvider,
      Provider<TaskDispatcher> dispatcherProvider, Provider<PreferenceStore> viewportProvider,
      Provider<Resources> resourcesProvider, Provider<AdsRemovalStore> storeProvider,
      Provider<PurchaseManager> purchaseManagerProvider, Provider<ObserverSet> observerProvider,
      Provider<EventBus<GameEvent2>> optionsProvider,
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
