/*
 * Non-instantiable namespace holding Flags, an immutable single-boolean ConfigValues.
 */
package app.config;

/** Configuration holders. */
public final class Config {
    /**
     * Private, so only the nested types are ever used.
     */
    private Config() {
    }

    /** One flag, set at construction. */
    public static final class Flags implements ConfigValues {
        public final boolean enabled;

        public Flags(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
