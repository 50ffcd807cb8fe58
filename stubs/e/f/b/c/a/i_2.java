package e.f.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: a load completes on the main looper; a shown ad
 * is closed there by the viewer and reports a().
 */
public class i_2 {
    public final Context context;
    public final Handler main = new Handler(Looper.getMainLooper());
    public String adUnitId;
    public b listener;
    public boolean loaded;

    public i_2(Context context) {
        this.context = context;
    }

    /** setAdUnitId */
    public void d(String id) {
        adUnitId = id;
    }

    /** setAdListener */
    public void c(b adListener) {
        listener = adListener;
    }

    /** isLoaded */
    public boolean a() {
        return loaded;
    }

    /** loadAd */
    public void b(d_2 request) {
        main.post(() -> loaded = true);
    }

    /** show */
    public void f() {
        loaded = false;
        main.post(() -> listener.a());
    }
}
