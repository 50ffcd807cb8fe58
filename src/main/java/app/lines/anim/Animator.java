/*
 * Contract for playing a move on screen and signalling when it ends.
 */
package app.lines.anim;

/**
 * Plays a move on the view and runs {@code onComplete} when it has been shown.
 */
public interface Animator<M> {
    void animate(M move, Runnable onComplete);

    boolean canSkip();
}
