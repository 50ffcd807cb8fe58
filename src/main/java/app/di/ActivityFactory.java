/*
 * Dagger factory that hands out the activity stored in the given ActivityModule. get throws a
 * NullPointerException with the message shown if that field is null.
 */
package app.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ActivityFactory implements Factory<Activity> {
  public final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    final Activity activity = module.activity;
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
