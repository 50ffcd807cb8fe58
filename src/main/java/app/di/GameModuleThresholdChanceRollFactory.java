/*
 * Supplies ThresholdChanceRoll to the GameModule graph by forwarding each get() to the stored
 * provider and passing the result through checkNotNull, which throws a NullPointerException on
 * null.
 */
package app.di;

import app.lines.session.ThresholdChanceRoll;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameModuleThresholdChanceRollFactory implements Factory<ThresholdChanceRoll> {
  public final GameModule component;

  public final Provider<ThresholdChanceRoll> provider;

  public GameModuleThresholdChanceRollFactory(GameModule component, Provider<ThresholdChanceRoll> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public ThresholdChanceRoll get() {
    // With no caching, repeated get() calls return whatever the provider yields each time.
    ThresholdChanceRoll roll = this.provider.get();
    Preconditions.checkNotNull(roll, "Cannot return null from a non-@Nullable @Provides method");
    return roll;
  }
}
