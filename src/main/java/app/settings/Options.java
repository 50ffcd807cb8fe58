/*
 * Immutable options for one mode: whether sound and animations are on.
 */
package app.settings;

/** Options of a mode, with two flags. */
public final class Options {
    public final boolean sound;
    public final Mode mode;
    public final boolean animations;

    public Options(boolean sound, Mode mode, boolean animations) {
        this.sound = sound;
        this.mode = mode;
        this.animations = animations;
    }
}
