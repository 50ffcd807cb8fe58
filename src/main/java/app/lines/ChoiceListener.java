/*
 * Callback that is told the index of the option the player picked.
 */
package app.lines;

/**
 * Told which option (by index) was chosen.
 */
public interface ChoiceListener {
    void onChoice(int index);
}
