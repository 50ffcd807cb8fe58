/*
 * Dagger factory that builds a new resource over an empty immutable list on each call.
 */
package app.di;

import app.resource.Resource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.google.common.collect.ImmutableList;

public final class ResourceFactory implements Factory<Resource> {
  public final GameModule component;

  public ResourceFactory(GameModule component) {
    this.component = component;
  }

  @Override
  public Resource get() {
    // ImmutableList.of() with no arguments gives an empty list that rejects changes with
    // UnsupportedOperationException.
    Resource resource = new Resource(ImmutableList.of());
    Preconditions.checkNotNull(resource, "Cannot return null from a non-@Nullable @Provides method");
    return resource;
  }
}
