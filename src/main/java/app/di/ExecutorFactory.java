/*
 * Dagger factory supplying an Executor whose execute forwards each task to the static method
 * ServiceModule.execute. The ServiceModule instance must be non-null but is not otherwise used.
 */
package app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory<Executor> {
  public final ServiceModule module;

  public ExecutorFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    if (module == null) {
      throw null;
    }
    Executor executor = ServiceModule::execute;
    Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }
}
