/*
 * Dagger-style Factory that forwards each get to the wrapped ExitHandler provider and rejects
 * null; GameComponent then sets the host activity on every handler it returns.
 */
package app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModuleExitHandlerFactory implements Factory<ExitHandler> {
  public final AppModule module;

  public final Provider<ExitHandler> provider;

  public AppModuleExitHandlerFactory(AppModule module, Provider<ExitHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ExitHandler get() {
    ExitHandler handler = this.provider.get();
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
