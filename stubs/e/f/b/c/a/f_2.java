package e.f.b.c.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdView (the banner). */
public class f_2 extends g_2 {
    public f_2(Context context) {
        super(context);
    }
}
