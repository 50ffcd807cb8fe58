/*
 * Builds a new DialogPresenter from the current activity and executor on every get and returns it
 * as a DialogOutput. Neither argument nor the result is null-checked here.
 */
package app.di;

import android.app.Activity;

import app.host.dialog.DialogOutput;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class DialogOutputFactory implements Factory<DialogOutput> {
  public final Provider<Activity> activityProvider;

  public final Provider<Executor> executorProvider;

  public DialogOutputFactory(Provider<Activity> activityProvider,
      Provider<Executor> executorProvider) {
    this.activityProvider = activityProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DialogOutput get() {
    return new DialogPresenter(activityProvider.get(), executorProvider.get());
  }
}
