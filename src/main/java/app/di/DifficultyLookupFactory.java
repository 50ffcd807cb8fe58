/*
 * Supplies DifficultyLookup as a method reference to the static GameModule.findDifficultyLevel, so
 * every lookup is answered there; a method reference is never null, so the check always passes.
 */
package app.di;

import app.ai.DifficultyLookup;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DifficultyLookupFactory implements Factory<DifficultyLookup> {
  public final GameModule component;

  public DifficultyLookupFactory(GameModule component) {
    this.component = component;
  }

  @Override
  public DifficultyLookup get() {
    DifficultyLookup lookup = GameModule::findDifficultyLevel;
    Preconditions.checkNotNull(lookup, "Cannot return null from a non-@Nullable @Provides method");
    return lookup;
  }
}
