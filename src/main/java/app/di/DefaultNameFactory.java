/*
 * Stateless factory that makes a new DefaultNameProvider on each get(). Holder keeps one shared
 * factory, created when Holder is first accessed.
 */
package app.di;

import dagger.internal.Factory;

public final class DefaultNameFactory implements Factory<NameProvider> {
  @Override
  public NameProvider get() {
    return new DefaultNameProvider();
  }

  public static final class Holder {
    public static final DefaultNameFactory INSTANCE = new DefaultNameFactory();
  }
}
