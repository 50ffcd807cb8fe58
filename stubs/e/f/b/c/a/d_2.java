package e.f.b.c.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Mobile Ads' AdRequest; d_2.a is its Builder. */
public final class d_2 {
    public final Map<Class<?>, Bundle> extras;

    public d_2(a builder, Object unused) {
        this.extras = builder.extras;
    }

    public static final class a {
        final Map<Class<?>, Bundle> extras = new HashMap<>();

        /** addNetworkExtrasBundle */
        public a a(Class<?> adapter, Bundle bundle) {
            extras.put(adapter, bundle);
            return this;
        }
    }
}
