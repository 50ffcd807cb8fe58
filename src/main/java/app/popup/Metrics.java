/*
 * A non-instantiable holder of popup measures, here the size flag of Popup.
 */
package app.popup;

/** Popup measures. */
public final class Metrics {
    private Metrics() {
    }

    /** Whether popups are shown large. */
    public static final class Popup {
        public final boolean large;

        public Popup(boolean large) {
            this.large = large;
        }
    }
}
