package e.f.b.d;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Play's InstantApps: b is showInstallPrompt, which opens the store page of the
 * installed app's package for result, carrying the intent to start after the install.
 */
public final class a {
    private a() {
    }

    public static boolean b(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        Intent prompt = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName() + "&referrer=" + referrer));
        prompt.putExtra("postInstallIntent", postInstallIntent);
        activity.startActivityForResult(prompt, requestCode);
        return true;
    }
}
