/*
 * Holds the Android activity and purchase manager for dependency wiring. It also offers static
 * helpers that convert dp to pixels, build padding insets from a preference flag, install a
 * purchase observer, start an intent through a helper, build a board view and forward events to a
 * board host.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;

import app.board.BoardViewImpl;
import app.view.result.BoardView;
import app.view.result.Request;
import app.geometry.Insets;
import app.layout.Config;
import app.billing.PurchaseHandler;

import e.f.b.d.a;

import platform.PreferenceStore;

public class AppModule {

    public final Activity activity;
    public final PurchaseManager purchaseManager;

    public AppModule(final Activity activity,
                     final PurchaseManager purchaseManager) {
        this.activity = activity;
        this.purchaseManager = purchaseManager;
    }

    static final int MENU_PADDING_IN_DP = 48;
    static final int GAME_PADDING_IN_DP = 27;

    public static int dpToPx(final int dp) {
        // Uses the system-wide display density, not the activity's resources. The float product is
        // truncated toward zero: 27 dp at density 1.5 gives 40.5 and returns 40.
        return (int) (((float) dp) * Resources.getSystem().getDisplayMetrics().density);
    }

    public static Config.PaddingConfig createPadding(final PreferenceStore store) {
        final int menuPadding = dpToPx(MENU_PADDING_IN_DP);
        final int gamePadding = dpToPx(GAME_PADDING_IN_DP);
        // With the preference enabled, game padding fills the first two inset values and menu
        // padding the last two: at density 2, 27 and 48 dp give 54, 54, 96, 96. When it is
        // disabled, all four values are zero.
        return new Config.PaddingConfig(store.isEnabled()
                ? new Insets(gamePadding, gamePadding,
                menuPadding, menuPadding)
                : new Insets(0f, 0f, 0f, 0f)
        );
    }

    public void installPurchaseObserver(final PurchaseObserver observer, final PurchaseHandler observers) {
        // The handler's config is passed through unchanged, with the final flag set to true.
        purchaseManager.install(observer, observers.config, true);
    }

    public static void launchInstantApp(final Activity activity) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            a.b(activity, intent, 8989, "instantApp");
        } catch (final RuntimeException e) {
            e.getMessage();
        }
    }

    public static BoardView boardView(final BoardViewImpl.Params params,
                                      final Request request) {
        // The three parts of the params are passed in order, followed by the request.
        return new BoardViewImpl(params.first, params.second, params.third, request);
    }

    /** Hands a view event to the board host. */
    public static void notifyHost(final app.lines.view.board.BoardHost host, final Object event) {
        host.onEvent(event);
    }

}
