/*
 * Button labels, each constant carrying its English text.
 */
package app.lines.text.labels;

/**
 * Button texts.
 */
public enum TextKey {
    UNDO("Undo"), MENU("Menu"), NEW_GAME("New Game"), REFRESH("Refresh"), THEME_CHOOSER("Themes"),
    DOWNLOAD("Download"), UPGRADE("Upgrade"), SURRENDER("Surrender"), BACK("Back"), CLOSE("Close"),
    REPEATS("Repeat"), TUTORIAL("Tutorial"), SAVE("Save"), LOAD("Load");

    public final String text;

    TextKey(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
