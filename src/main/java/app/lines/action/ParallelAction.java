/*
 * Runs a list of steps at once and reports done after each one has reported done.
 */
package app.lines.action;

import java.util.List;

/**
 * Starts all steps together and finishes when the last of them has.
 */
public class ParallelAction extends Action {
    public final List<? extends Action> actions;

    public ParallelAction(List<? extends Action> actions) {
        this.actions = actions;
    }

    @Override
    public void run(Runnable done) {
        // The count sits in a one-element array so the callbacks can lower it. With three steps,
        // done runs on the third callback; an empty list finishes at once.
        int[] left = {actions.size()};
        if (left[0] == 0) {
            done.run();
        }
        for (Action action : actions) {
            action.run(() -> {
                if (--left[0] == 0) {
                    done.run();
                }
            });
        }
    }

    @Override
    public void cancel() {
        for (Action action : actions) {
            action.cancel();
        }
    }
}
