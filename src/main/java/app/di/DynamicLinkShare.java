/*
 * Shares game content in two ways: createShortLink turns a query string into a Firebase short
 * dynamic link and reports it through a listener, and share shows a confirmation dialog that then
 * opens the system share chooser. Both rely on the hosting activity for string resources,
 * threading and listener scope. Both report to the game event bus, with LinkCreated after a short
 * link is made and ShareEvent when the user confirms sharing. createShortLink falls back to a
 * fixed link on empty input, failure or cancellation.
 */
package app.di;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.rensalix.linesru.R;

import app.lines.base.callback.Listener;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.events.LinkCreated;
import app.lines.events.ShareEvent;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import app.lines.ui.Callback;

import java.util.Locale;
import java.util.concurrent.Executor;

import platform.LinkConfig;
import platform.ShareService;

public class DynamicLinkShare implements ShareService {

    /**
     * Named after this class through the injected LoggerFactory.
     */
    public final Logger logger;

    /**
     * Receives the ShareEvent post so it is not made directly inside the dialog click handler.
     */
    public final Executor executor;

    /**
     * Source of string resources, the UI thread, the scope of Task listeners and the context that
     * starts the chooser.
     */
    public final Activity activity;

    /**
     * Gets LinkCreated through publish and ShareEvent through post.
     */
    public final EventBus<GameEvent> eventBus;

    /**
     * Chooses the share dialog's title text.
     */
    public final Locale locale;

    /**
     * Supplies the deep link base URL, store identifiers and social preview fields.
     */
    public final LinkConfig linkConfig;

    /**
     * Only the logger is derived here; the other dependencies are stored exactly as given.
     */
    public DynamicLinkShare(
            LoggerFactory linkFactory,
            Executor executor,
            Activity activity,
            EventBus<GameEvent> eventBus,
            Locale locale,
            LinkConfig linkConfig
    ) {
        this.logger = linkFactory.create(DynamicLinkShare.class);
        this.executor = executor;
        this.activity = activity;
        this.eventBus = eventBus;
        this.locale = locale;
        this.linkConfig = linkConfig;
    }

    @Override
    public void createShortLink(String link, Listener<String> callback) {
        // The host part comes from the app_type string resource; this domain is both the
        // short-link prefix and the base of the fallback link.
        final String domain = "https://" + activity.getString(R.string.app_type) + ".links.example/links";

        // Handed out whenever no short link can be made
        final String fallbacklink = domain + "/get";

        // Empty input returns the fallback synchronously without contacting Firebase; a null link
        // would throw a NullPointerException here.
        if (link.isEmpty()) {
            callback.onResult(fallbacklink);
            return;
        }

        String sharelink = linkConfig.baseUrl + "open?" + link + "ppk";

        final Uri uri = Uri.parse(sharelink);

        logger.info("Dynamic link url %s", sharelink);
        logger.info("Dynamic link uri %s", uri.toString());
        logger.info("Dynamic link uri query %s", uri.getQuery());

        // Derived from the share URL's hash, so identical share URLs map to the same campaign
        // name; the hash can be negative, giving names such as "inappshare-42".
        final String path = "inappshare" + sharelink.hashCode();

        // Builds the long link with store parameters for both platforms, analytics tags and a
        // social preview, then requests a short-suffix link; the request completes asynchronously.
        Task<ShortDynamicLink> task = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(uri)
                .setDomainUriPrefix(domain)
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder(linkConfig.androidPackageName).build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder(linkConfig.iosBundleId)
                                .setAppStoreId(linkConfig.iosAppStoreId)
                                .build())
                .setGoogleAnalyticsParameters(
                        new DynamicLink.GoogleAnalyticsParameters.Builder()
                                .setSource("inappshare")
                                .setMedium("social")
                                .setCampaign(path)
                                .build())
                .setItunesConnectAnalyticsParameters(
                        new DynamicLink.ItunesConnectAnalyticsParameters.Builder()
                                .setProviderToken("inappshare")
                                .setCampaignToken(path)
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(linkConfig.socialTitle)
                                .setDescription(linkConfig.socialDescription)
                                .setImageUrl(Uri.parse(linkConfig.socialImageUrl))
                                .build())
                .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT);

        // Passing the activity scopes the listener to it, and Play services removes
        // activity-scoped listeners when that activity stops, so results arriving later are
        // dropped.
        task.addOnCompleteListener(
                activity,
                result -> {
                    try {
                        if (result.isSuccessful()) {
                            final Uri shortLink = result.getResult().getShortLink();

                            // The caller receives the short link before LinkCreated is published,
                            // so the callback always runs first on success.
                            callback.onResult(shortLink.toString());

                            eventBus.publish(new LinkCreated(shortLink.toString()));

                            // The preview link is only logged, never handed to the caller.
                            final Uri flowChartLink = result.getResult().getPreviewLink();
                            logger.info("Flow chart link %s", flowChartLink);
                            return;
                        }

                        // An unsuccessful completion hands back the fallback first, then logs the
                        // task's exception message.
                        callback.onResult(fallbacklink);

                        logger.error("Failed to get short dynamic link %s", result.getException().getMessage());
                    } catch (RuntimeException e) {
                        // Any RuntimeException inside this handler, including one thrown by the
                        // callback or the event bus, is logged here rather than propagated to the
                        // Task framework.
                        logger.error("Failed to get short dynamic link for exception %s", e.getMessage());
                    }
                }
        );

        // Cancellation also resolves to the fallback link, with the same activity scope.
        task.addOnCanceledListener(activity, () -> callback.onResult(fallbacklink));
    }

    /**
     * Returns after scheduling; the dialog is built and shown on the UI thread, only the yes
     * button shares, and the no button dismisses without further action.
     */
    @Override
    public void share(String text, String title, long delay, Callback share, Callback cancel, final Runnable run) {
        try {
            activity.runOnUiThread(() -> {
                final String appName = activity.getString(R.string.app_name);

                // Every "%appName" token in the text becomes the app name, so "Play %appName" with
                // name "Lines" reads "Play Lines"; the result is both the dialog message and the
                // shared body.
                final String linesTitle = text.replace("%appName", appName);

                new AlertDialog.Builder(activity)
                        .setIcon(android.R.drawable.ic_menu_share)
                        .setTitle(app.util.Helpers.shareTitle(locale))
                        .setMessage(linesTitle)
                        .setPositiveButton(
                                android.R.string.yes,
                                (dialog, which) -> {
                                    // Queued on the executor before the intent is built, so the
                                    // event is posted even if launching the chooser later fails.
                                    executor.execute(() -> eventBus.post(new ShareEvent()));

                                    try {
                                        // A plain-text ACTION_SEND with the app name as subject,
                                        // wrapped in a chooser so the user picks the target app.
                                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                        sharingIntent.setType("text/plain");

                                        String subject = appName;
                                        String body = linesTitle;

                                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                                        sharingIntent.putExtra(Intent.EXTRA_TEXT, body);

                                        activity.startActivity(Intent.createChooser(sharingIntent, "Share"));

                                        // run fires only after the chooser has been started, and
                                        // is skipped if any earlier step threw.
                                        if (run != null) {
                                            run.run();
                                        }

                                    } catch (RuntimeException e) {
                                        // Failures while building or starting the chooser are
                                        // absorbed here so the click handler never throws.
                                        e.getMessage();
                                    }
                                }
                        )
                        .setNegativeButton(android.R.string.no, null)
                        .show();
            });
        } catch (Exception e) {
            // Catches exceptions thrown synchronously; runOnUiThread runs the block at once when
            // already on the UI thread, so dialog-building exceptions land here only in that case.
            e.getMessage();
        }
    }
}
