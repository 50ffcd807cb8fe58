/*
 * Contract for submitting a runnable task to whatever execution context an implementation chooses.
 */
package app.di;

public interface TaskDispatcher {

    void post(Runnable task);

}
