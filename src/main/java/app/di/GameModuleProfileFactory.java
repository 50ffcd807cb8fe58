/*
 * Supplies Profile for GameModule. get() calls the stored provider once per call and throws a
 * NullPointerException if it returns null. Nothing is cached.
 */
package app.di;

import app.profile.Profile;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameModuleProfileFactory implements Factory<Profile> {
  public final GameModule component;

  public final Provider<Profile> provider;

  public GameModuleProfileFactory(GameModule component, Provider<Profile> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public Profile get() {
    // Every call reaches the provider, so whether callers share one instance is decided there.
    Profile profile = this.provider.get();
    Preconditions.checkNotNull(profile, "Cannot return null from a non-@Nullable @Provides method");
    return profile;
  }
}
