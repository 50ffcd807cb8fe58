/*
 * Base step of the animation chain. then builds a sequence, and start runs it with a callback that
 * does nothing.
 */
package app.lines.action;

/**
 * One step of an animation; steps join with {@link #then} and run with {@link #start}.
 */
public abstract class Action implements ActionHandle {
    /** This step followed by {@code next}. */
    public Action then(Action next) {
        return new ActionHandle.Allowed(this, this, next);
    }

    public void start() {
        run(() -> { });
    }
}
