/*
 * A one-method switch; each implementation decides where the flag comes from.
 */
package platform;

/** Whether the screen keeps its padding (room for the ad banner and the menu). */
public interface PreferenceStore {
    boolean isEnabled();
}
