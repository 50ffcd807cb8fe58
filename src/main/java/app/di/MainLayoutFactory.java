/*
 * Supplies MainLayout for GameModule by delegating to the stored provider on every get() and
 * throwing a NullPointerException if the result is null.
 */
package app.di;

import game.screens.v2.MainPanel.MainLayout;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainLayoutFactory implements Factory<MainLayout> {
  public final GameModule component;

  public final Provider<MainLayout> provider;

  /**
   * Neither argument is checked, so a null provider fails only when get() runs.
   */
  public MainLayoutFactory(GameModule component, Provider<MainLayout> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public MainLayout get() {
    MainLayout layout = this.provider.get();
    Preconditions.checkNotNull(layout, "Cannot return null from a non-@Nullable @Provides method");
    return layout;
  }
}
