/*
 * Implements dialog output for Android. Toasts are shown straight from the calling method, while
 * confirm and choice dialogs are built as alert dialogs inside a task posted to the activity's UI
 * thread. Choice buttons hand the chosen action to the injected executor instead of running it
 * inside the click handler.
 */
package app.di;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.host.dialog.DialogOutput;
import app.view.DialogContent;

import java.util.concurrent.Executor;

public class DialogPresenter implements DialogOutput {

    public final Activity activity;
    public final Executor executor;

    public DialogPresenter(final Activity activity,
                           final Executor executor) {
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void showToast(final String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showConfirmDialog(final Stage stage,
                                  final String message,
                                  final Runnable retry,
                                  final String title) {
        activity.runOnUiThread(() -> {
            // This check sits inside the posted task because the activity may start finishing
            // between the call and the moment the UI thread runs it. In that case no dialog is
            // built.
            if (this.activity == null || this.activity.isFinishing()) {
                return;
            }
            // Yes runs the retry through the retry click listener. No has no listener, so pressing
            // it only dismisses the dialog.
            new AlertDialog.Builder(this.activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton(android.R.string.yes, new RetryClickListener(this, retry))
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        });
    }

    @Override
    public void showChoiceDialog(final Stage stage,
                                 final DialogContent content) {
        activity.runOnUiThread(() -> {
            if (this.activity == null || this.activity.isFinishing()) {
                return;
            }
            // Needs at least two choices. Index 1 becomes the positive button and index 0 the
            // negative one. With fewer, get throws IndexOutOfBoundsException on the UI thread
            // before any dialog shows. Choices after index 1 are ignored.
            new AlertDialog.Builder(this.activity)
                    .setTitle(content.getTitle())
                    .setMessage(content.getMessage())
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton(content.getChoices().get(1).getLabel(), (dialog, which) ->
                            executor.execute(content.getChoices().get(1).getAction()))
                    .setNegativeButton(content.getChoices().get(0).getLabel(), (dialog, which) ->
                            executor.execute(content.getChoices().get(0).getAction()))
                    .show();
        });
    }
}
