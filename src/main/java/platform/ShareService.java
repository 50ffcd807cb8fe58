/*
 * The platform contract for short links and sharing; results arrive through callbacks rather than
 * return values.
 */
package platform;

import app.lines.base.callback.Listener;
import app.lines.ui.Callback;

/** Makes share links and shares text. */
public interface ShareService {
    void createShortLink(String link, Listener<String> callback);

    void share(String text, String title, long delay, Callback share, Callback cancel, Runnable run);
}
