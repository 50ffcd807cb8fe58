/*
 * An Action whose work is synchronous, so run performs it and then signals completion at once.
 */
package app.lines.task;

import app.lines.action.Action;

/**
 * A step that does its work at once. Cancelling it does the work without going on.
 */
public abstract class Task extends Action {
    protected abstract void perform();

    @Override
    public void run(Runnable done) {
        perform();
        done.run();
    }

    @Override
    public void cancel() {
        // The work still happens, but done is never called, so whatever waits on this step does
        // not continue.
        perform();
    }
}
