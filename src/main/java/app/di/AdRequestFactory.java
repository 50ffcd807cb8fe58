/*
 * Dagger factory that builds a new AdRequest with the flag false on every get(). It first requires
 * a non-null GameModule.
 */
package app.di;

import app.screen.ads.AdRequest;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AdRequestFactory implements Factory<AdRequest> {
  public final GameModule module;

  public AdRequestFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public AdRequest get() {
    // throw null raises a NullPointerException, so a missing module fails here before anything is
    // built.
    if (module == null) {
      throw null;
    }
    AdRequest request = new AdRequest(false);
    Preconditions.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
    return request;
  }
}
