/*
 * Dagger factory that creates a new option, built with true, on each call.
 */
package app.di;

import app.ui.option.Option;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OptionFactory implements Factory<Option> {
  public final GameModule component;

  public OptionFactory(GameModule component) {
    this.component = component;
  }

  @Override
  public Option get() {
    Option option = new Option(true);
    // A constructor result is never null, so this check always passes.
    Preconditions.checkNotNull(option, "Cannot return null from a non-@Nullable @Provides method");
    return option;
  }
}
