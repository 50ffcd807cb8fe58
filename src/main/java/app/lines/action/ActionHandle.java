/*
 * Contract for steps that can be run and cancelled. Allowed links two of them, so the second
 * starts from the first's completion callback.
 */
package app.lines.action;

/**
 * A step that can be run and cancelled.
 */
public interface ActionHandle {
    /** Runs the step; {@code done} runs once it has finished. */
    void run(Runnable done);

    void cancel();

    /** Runs {@code first}, then {@code next}; cancelling cancels {@code owner} and {@code next}. */
    final class Allowed extends Action {
        public final ActionHandle first;
        public final ActionHandle owner;
        public final Action next;

        public Allowed(ActionHandle first, ActionHandle owner, Action next) {
            this.first = first;
            this.owner = owner;
            this.next = next;
        }

        @Override
        public void run(Runnable done) {
            first.run(() -> next.run(done));
        }

        @Override
        public void cancel() {
            // first is not cancelled here. Action.then passes the same step as first and owner, so
            // a.then(b).then(c) still cancels a, b and c.
            owner.cancel();
            next.cancel();
        }
    }
}
