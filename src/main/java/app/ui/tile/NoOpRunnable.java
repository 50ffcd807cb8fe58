/*
 * Shared Runnable that does nothing; MoveAnimator uses it when no image exists.
 */
package app.ui.tile;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable instance = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public void run() {
    }

}
