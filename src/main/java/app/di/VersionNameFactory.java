/*
 * Dagger factory supplying the fixed version-name string "Sample VM". Only a null AppModule can
 * make get() throw.
 */
package app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class VersionNameFactory implements Factory<String> {
  public final AppModule module;

  public VersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    if (module == null) {
      throw null;
    }
    Preconditions.checkNotNull("Sample VM", "Cannot return null from a non-@Nullable @Provides method");
    return "Sample VM";
  }
}
