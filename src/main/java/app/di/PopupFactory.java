/*
 * Dagger factory that creates a new popup metrics object, built with false, on each call.
 */
package app.di;

import app.popup.Metrics;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PopupFactory implements Factory<Metrics.Popup> {
  public final GameModule component;

  public PopupFactory(GameModule component) {
    this.component = component;
  }

  @Override
  public Metrics.Popup get() {
    Metrics.Popup popup = new Metrics.Popup(false);
    // This check never fails, because a freshly constructed object is not null.
    Preconditions.checkNotNull(popup, "Cannot return null from a non-@Nullable @Provides method");
    return popup;
  }
}
