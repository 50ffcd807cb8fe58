/*
 * Dagger factory returning a fresh Billing built with false on each get(). A null GameModule makes
 * it throw NullPointerException instead.
 */
package app.di;

import game.screens.v2.Billing;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BillingFactory implements Factory<Billing> {
  public final GameModule module;

  public BillingFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public Billing get() {
    // The module itself is not used afterwards; it only has to be present.
    if (module == null) {
      throw null;
    }
    Billing billing = new Billing(false);
    Preconditions.checkNotNull(billing, "Cannot return null from a non-@Nullable @Provides method");
    return billing;
  }
}
