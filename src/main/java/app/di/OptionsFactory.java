/*
 * Builds a new Options for GameModule on each get(), fixed to Mode.TUTORIAL, after requiring the
 * module reference to be non-null.
 */
package app.di;

import app.settings.Mode;
import app.settings.Options;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OptionsFactory implements Factory<Options> {
  public final GameModule module;

  public OptionsFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public Options get() {
    // A null module throws a NullPointerException before any Options is created.
    if (module == null) {
      throw null;
    }
    Mode mode = Mode.TUTORIAL;
    // Tutorial-mode options with both boolean flags true. A new instance is created on every call.
    Options options = new Options(true, mode, true);
    Preconditions.checkNotNull(options, "Cannot return null from a non-@Nullable @Provides method");
    return options;
  }
}
