/*
 * Checks the graph's dialog output on Robolectric: a toast's text, a confirm dialog whose positive
 * button runs the retry action, and a choice dialog whose last choice is placed on the positive
 * button and first on the negative.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import app.host.dialog.DialogOutput;
import app.view.DialogContent;
import app.view.DialogContent.Choice;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogPresenterTest {

    @Test
    public void toastConfirmAndChoice() throws InterruptedException {
        AndroidParts parts = new AndroidParts();
        List<String> ran = new CopyOnWriteArrayList<>();
        DialogOutput output = (DialogOutput) parts.graph.dialogs.get();

        output.showToast("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // Each click is finished by idling the main looper and then polling with await, since the
        // action may complete on another thread.
        output.showConfirmDialog(null, "No connection", () -> ran.add("retry"), "Error");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AndroidParts.await(() -> ran.size() == 1);

        // With choices [No, Yes], the test expects Yes on the positive button and No on the
        // negative, so clicking negative adds "no".
        output.showChoiceDialog(null, new DialogContent("Undo", "Watch an ad?",
                Arrays.asList(new Choice("No", () -> ran.add("no")), new Choice("Yes", () -> ran.add("yes")))));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AndroidParts.await(() -> ran.size() == 2);
        // The exact list shows that each action ran once and in the order clicked.
        assertEquals(Arrays.asList("retry", "no"), ran);
    }
}
