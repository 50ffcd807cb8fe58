/*
 * Task whose perform calls a given runnable; toString returns the name it was given.
 */
package app.lines.action;

import app.lines.task.Task;

/**
 * A step that runs a runnable.
 */
public class RunAction extends Task {
    public final Runnable runnable;
    public final String name;

    public RunAction(Runnable runnable, String name) {
        this.runnable = runnable;
        this.name = name;
    }

    @Override
    protected void perform() {
        runnable.run();
    }

    @Override
    public String toString() {
        return name;
    }
}
