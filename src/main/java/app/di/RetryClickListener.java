/*
 * Dialog button listener that hands the stored action to the presenter's executor on any click. It
 * ignores the dialog and the button index.
 */
package app.di;

import android.content.DialogInterface;

public final class RetryClickListener implements DialogInterface.OnClickListener {
  public final DialogPresenter activity;

  public final Runnable action;

  public RetryClickListener(DialogPresenter activity, Runnable action) {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.executor.execute(action);
  }
}
