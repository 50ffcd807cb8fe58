/*
 * Dagger factory that returns the renderer from the injected provider after checking that it is
 * not null.
 */
package app.di;

import dagger.internal.Preconditions;
import app.view.Renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RendererFactory implements Factory<Renderer> {
  public final AppModule module;

  public final Provider<Renderer> provider;

  public RendererFactory(AppModule module, Provider<Renderer> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Renderer get() {
    // Whether repeated calls share one renderer depends on the provider's scope. A null result
    // throws NullPointerException here.
    Renderer renderer = this.provider.get();
    Preconditions.checkNotNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
    return renderer;
  }
}
