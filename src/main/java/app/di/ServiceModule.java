/*
 * Starts each submitted task on a brand-new thread. execute returns as soon as the thread starts,
 * and there is no pool or queue, so task order is not kept.
 */
package app.di;

/** Module of the background services. */
public class ServiceModule {
    /** Runs the task on a thread of its own. */
    public static void execute(Runnable task) {
        new Thread(task).start();
    }
}
