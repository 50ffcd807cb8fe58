/*
 * Supplies the schedule task by forwarding to an injected provider of the same type and
 * null-checking what it returns.
 */
package app.di;

import dagger.internal.Preconditions;
import app.lines.registry.schedule.ScheduleTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleFactory implements Factory<ScheduleTask> {
    public final AppModule module;
    /**
     * Yields the ScheduleTask that get() returns as is, after the null check.
     */
    public final Provider<ScheduleTask> executorProvider;

    public ScheduleFactory(AppModule module, Provider<ScheduleTask> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    @Override
    public ScheduleTask get() {
        ScheduleTask task = executorProvider.get();
        Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
