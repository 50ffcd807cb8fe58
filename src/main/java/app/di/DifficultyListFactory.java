/*
 * Dagger factory that builds an OptionList holding every AIDifficulty constant in the declaration
 * order returned by values(). Each get call creates a new list over a new backing array.
 */
package app.di;

import com.rensalix.serializable.settings.AIDifficulty;

import app.option.OptionList;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.Arrays;

public final class DifficultyListFactory implements Factory<OptionList<AIDifficulty>> {
  public final GameModule module;

  public DifficultyListFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public OptionList<AIDifficulty> get() {
    final OptionList<AIDifficulty> difficulties = new OptionList<>(Arrays.asList(AIDifficulty.values()));
    Preconditions.checkNotNull(difficulties, "Cannot return null from a non-@Nullable @Provides method");
    return difficulties;
  }
}
