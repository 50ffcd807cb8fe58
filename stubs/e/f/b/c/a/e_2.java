package e.f.b.c.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdSize, in dp. */
public final class e_2 {
    public final int width;
    public final int height;

    e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner size for the given width. */
    public static e_2 a(Context context, int width) {
        return new e_2(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
    }
}
