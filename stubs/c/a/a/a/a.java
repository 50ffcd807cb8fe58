package c.a.a.a;

import android.content.Context;

import e.f.b.c.a.p.b;
import e.f.b.c.a.p.c_2;

/** Stand-in for Google Mobile Ads' MobileAds: Y is initialize, which completes at once. */
public final class a {
    private a() {
    }

    public static void Y(Context context, c_2 listener) {
        listener.a(new b());
    }
}
