/*
 * Dagger factory that supplies the difficulty rendering configurator by passing on what its
 * injected provider returns and refusing a null result.
 */
package app.di;

import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIDifficultyConfiguratorFactory implements Factory<DefaultAIDifficultyRenderingConfigurator> {
  public final GameModule component;

  public final Provider<DefaultAIDifficultyRenderingConfigurator> provider;

  public AIDifficultyConfiguratorFactory(GameModule component,
      Provider<DefaultAIDifficultyRenderingConfigurator> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public DefaultAIDifficultyRenderingConfigurator get() {
    // Each call asks the provider anew, so whether callers share one instance depends on that
    // provider's scope. A null result makes checkNotNull throw NullPointerException with the given
    // message.
    DefaultAIDifficultyRenderingConfigurator configurator = this.provider.get();
    Preconditions.checkNotNull(configurator, "Cannot return null from a non-@Nullable @Provides method");
    return configurator;
  }
}
