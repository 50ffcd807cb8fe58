package app.di;

import app.resource.Resource;
import app.util.Preconditions;

import dagger.internal.Factory;

import e.f.c.b.e_2;

public final class ResourceFactory implements Factory<Resource> {
  public final GameModule component;

  public ResourceFactory(GameModule component) {
    this.component = component;
  }

  @Override
  public Resource get() {
    Resource resource = new Resource(e_2.q());
    Preconditions.checkNotNull(resource, "Cannot return null from a non-@Nullable @Provides method");
    return resource;
  }
}
