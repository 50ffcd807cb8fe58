/*
 * Dagger factory that passes through the Profile supplied by an upstream provider. It checks that
 * the ServiceModule is present and the profile is non-null.
 */
package app.di;

import app.profile.Profile;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<Profile> {
  public final ServiceModule module;

  public final Provider<Profile> providerProvider;

  public ProfileFactory(ServiceModule module, Provider<Profile> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Profile get() {
    ServiceModule module = this.module;
    // The profile is fetched before the module check, so a null module still triggers the upstream
    // provider before the NullPointerException.
    Profile profile = providerProvider.get();
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull(profile, "Cannot return null from a non-@Nullable @Provides method");
    return profile;
  }
}
