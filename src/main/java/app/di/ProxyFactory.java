/*
 * Provides a new Proxy built from the held module on each get() call.
 */
package app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProxyFactory implements Factory<Proxy> {
  public final LinesPieceScale module;

  public ProxyFactory(LinesPieceScale module) {
    this.module = module;
  }

  @Override
  public Proxy get() {
    // Of the module-holding factories here, only this one passes its module into the object it
    // builds.
    Proxy proxy = new Proxy(module);
    Preconditions.checkNotNull(proxy, "Cannot return null from a non-@Nullable @Provides method");
    return proxy;
  }
}
