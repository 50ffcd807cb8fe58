/*
 * Platform hook for toasts and for confirm and choice dialogs, the dialogs drawn on a given libGDX
 * Stage.
 */
package app.host.dialog;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.view.DialogContent;

/** Shows messages and dialogs to the player. */
public interface DialogOutput {
    void showToast(String message);

    void showConfirmDialog(Stage stage, String message, Runnable retry, String title);

    void showChoiceDialog(Stage stage, DialogContent content);
}
