/*
 * Maps a choice to SetupState.ready: index 0 sets it true and any other index sets it false, then
 * the optional handler runs.
 */
package app.lines;

public class ToggleListener implements ChoiceListener {

    public final SetupState state;
    public final Runnable toggleHandler;

    public ToggleListener(SetupState state, Runnable onToggled) {

        this.state = state;
        this.toggleHandler = onToggled;
    }

    public void onChoice(int index) {
        final boolean enabled = index == 0;
        this.state.ready = enabled;

        if (toggleHandler != null) {
            toggleHandler.run();
        }
    }
}
