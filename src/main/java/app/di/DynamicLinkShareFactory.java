/*
 * Produces a DynamicLinkShare by resolving each of its six dependency providers and passing the
 * results to the constructor. Providers are stored at construction and called only inside get(),
 * so nothing is resolved until an instance is requested.
 */
package app.di;

import android.app.Activity;

import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.logging.LoggerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Locale;
import java.util.concurrent.Executor;

import platform.LinkConfig;

public final class DynamicLinkShareFactory implements Factory<DynamicLinkShare> {
  /**
   * Supplies the LoggerFactory the share service uses to create its logger.
   */
  public final Provider<LoggerFactory> linkFactory;

  public final Provider<Executor> executorProvider;

  public final Provider<Activity> activityProvider;

  public final Provider<EventBus<GameEvent>> eventBusProvider;

  public final Provider<Locale> localeProvider;

  public final Provider<LinkConfig> linkConfigProvider;

  public DynamicLinkShareFactory(
          Provider<LoggerFactory> linkFactory,
          Provider<Executor> executorProvider,
          Provider<Activity> activityProvider,
          Provider<EventBus<GameEvent>> eventBusProvider,
          Provider<Locale> localeProvider,
          Provider<LinkConfig> linkConfigProvider
  ) {
    this.linkFactory = linkFactory;
    this.executorProvider = executorProvider;
    this.activityProvider = activityProvider;
    this.eventBusProvider = eventBusProvider;
    this.localeProvider = localeProvider;
    this.linkConfigProvider = linkConfigProvider;
  }

  @Override
  public DynamicLinkShare get() {
    // Each call resolves every provider again and builds a new instance; argument order must match
    // the DynamicLinkShare constructor, which takes these six values in this order.
    return new DynamicLinkShare(
        linkFactory.get(),
        executorProvider.get(),
        activityProvider.get(),
        eventBusProvider.get(),
        localeProvider.get(),
        linkConfigProvider.get()
    );
  }
}
