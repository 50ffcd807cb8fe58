/*
 * Wraps a libGDX action as a chain step. On run it fetches the actor and the action lazily,
 * appends a completion callback, and attaches the sequence to the actor so that libGDX drives it
 * frame by frame.
 */
package app.lines.action;

import app.lines.util.lazy.Lazy;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Plays a libGDX action on an actor; both are fetched when the step runs. Without an actor the
 * step finishes at once. With {@code removeActor} the actor leaves its parent when done.
 */
public class ActionChain extends Action {
    public final Lazy<? extends Actor> actor;
    public final Lazy<? extends com.badlogic.gdx.scenes.scene2d.Action> action;
    public final String name;
    public final boolean removeActor;
    /**
     * target and running record the last run, so cancel knows which action to detach from which
     * actor; both stay null until run is called.
     */
    public Actor target;
    public com.badlogic.gdx.scenes.scene2d.Action running;

    public ActionChain(Lazy<? extends Actor> actor, Lazy<? extends com.badlogic.gdx.scenes.scene2d.Action> action,
                       String name, boolean removeActor) {
        this.actor = actor;
        this.action = action;
        this.name = name;
        this.removeActor = removeActor;
    }

    public static ActionChain of(Lazy<? extends Actor> actor, Lazy<? extends com.badlogic.gdx.scenes.scene2d.Action> action,
                                 String name) {
        return new ActionChain(actor, action, name, false);
    }

    @Override
    public void run(Runnable done) {
        target = actor.get();
        if (target == null) {
            done.run();
            return;
        }
        // Captured in a local so the completion lambda removes the actor that ran, even if a later
        // run replaces target.
        Actor self = target;
        running = Actions.sequence(action.get(), Actions.run(() -> {
            if (removeActor) {
                self.remove();
            }
            done.run();
        }));
        self.addAction(running);
    }

    @Override
    public void cancel() {
        if (target != null) {
            // Detaching the sequence also drops its trailing run action, so done is never called
            // for a cancelled step and the steps after it do not start.
            target.removeAction(running);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
