/*
 * A one-method contract, so a lambda can supply the exit action.
 */
package app.di;

/** Leaves the app. */
public interface AppExit {
    void exitApp();
}
