/*
 * Dagger factory returning a new Scale of 1.0 on every get(). If the ServiceModule is null it
 * throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import app.util.Scale;

import dagger.internal.Factory;

public final class ScaleFactory implements Factory<Scale> {
  public final ServiceModule module;

  public ScaleFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Scale get() {
    if (module == null) {
      throw null;
    }
    Scale scale = new Scale(1.0F);
    Preconditions.checkNotNull(scale, "Cannot return null from a non-@Nullable @Provides method");
    return scale;
  }
}
