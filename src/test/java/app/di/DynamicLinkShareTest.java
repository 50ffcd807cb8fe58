/*
 * Checks link sharing through the graph. An empty link yields a fixed address. A non-empty one
 * yields a longer link under the same prefix, also posted as a LinkCreated event. share shows a
 * confirmation with the app name filled in, starts the send on Yes, runs the callback and posts a
 * ShareEvent.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.lines.events.LinkCreated;
import app.lines.events.ShareEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DynamicLinkShareTest {

    @Test
    public void shortLinkThenShareConfirmedWithYes() throws InterruptedException {
        AndroidParts parts = new AndroidParts();
        DynamicLinkShare share = (DynamicLinkShare) parts.graph.linkShare.get();
        List<String> links = new ArrayList<>();

        // The list is read right after each call, so both link callbacks are expected to run
        // before createShortLink returns.
        share.createShortLink("", links::add);
        assertEquals("https://lines.links.example/links/get", links.get(0));
        share.createShortLink("moves=a1b2", links::add);
        assertTrue(links.get(1).startsWith("https://lines.links.example/links/"));
        // Reading events.get(0) as the second link means the empty-link call is expected to post
        // no event.
        assertEquals(links.get(1), ((LinkCreated) parts.events.get(0)).link);

        int[] ran = {0};
        // "%appName" is replaced before display, so both the dialog message and the shared text
        // hold the expanded form.
        share.share("Play %appName", null, 0L, null, null, () -> ran[0]++);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Play Lines", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AndroidParts.idle(Duration.ZERO);
        // The started activity carries the send intent under EXTRA_INTENT, so the text is read
        // from that inner intent.
        Intent sent = shadowOf(parts.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Play Lines", sent.getStringExtra(Intent.EXTRA_TEXT));
        // The ShareEvent and the run callback may arrive later, hence the await before checking
        // events.get(1) and the counter.
        AndroidParts.await(() -> parts.events.size() > 1);
        assertTrue(parts.events.get(1) instanceof ShareEvent);
        assertEquals(1, ran[0]);
    }
}
