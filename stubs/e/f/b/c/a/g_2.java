package e.f.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' BaseAdView: a real view; a load completes on the main looper; a click reports D. */
public class g_2 extends FrameLayout {
    public String adUnitId;
    public b listener;
    /** The request of the ad now shown, null before the first load completes. */
    public d_2 loaded;

    public g_2(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.D();
            }
        });
    }

    public void setAdSize(e_2 size) {
        setMinimumHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(b adListener) {
        listener = adListener;
    }

    /** loadAd */
    public void b(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = request);
    }
}
