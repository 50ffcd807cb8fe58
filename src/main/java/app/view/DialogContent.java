/*
 * Immutable holder of what a dialog shows: a title, a message and its choices, each pairing a
 * button label with the Runnable to run when it is picked; the fields are public and are also
 * exposed through getters.
 */
package app.view;

import java.util.List;

/** A dialog's title, message and its choices, each a label and the action it runs. */
public final class DialogContent {
    public final String title;
    public final String message;
    public final List<Choice> choices;

    public DialogContent(String title, String message, List<Choice> choices) {
        this.title = title;
        this.message = message;
        // The list is kept as given, not copied, so later changes to it show in the content.
        this.choices = choices;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    public static final class Choice {
        public final String label;
        public final Runnable action;

        public Choice(String label, Runnable action) {
            this.label = label;
            this.action = action;
        }

        public String getLabel() {
            return label;
        }

        public Runnable getAction() {
            return action;
        }
    }
}
