/*
 * Lets callers ask whether an animation is playing now.
 */
package app.lines.anim;

public interface AnimatorState {
    boolean isAnimating();
}
