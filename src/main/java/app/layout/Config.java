/*
 * Holds layout settings. PaddingConfig wraps the edge insets, and PaddingSupplier hands one out on
 * each call, so readers see the padding currently in force.
 */
package app.layout;

import app.geometry.Insets;

/** Layout settings. */
public final class Config {
    private Config() {
    }

    public static final class PaddingConfig {
        public final Insets insets;

        public PaddingConfig(Insets insets) {
            this.insets = insets;
        }
    }

    /** Gives the padding in force when asked. */
    public interface PaddingSupplier {
        PaddingConfig get();
    }
}
