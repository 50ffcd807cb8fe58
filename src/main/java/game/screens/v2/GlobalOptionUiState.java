/*
 * Holds one option set; the nested enum has MAIN as its only type.
 */
package game.screens.v2;

/**
 * Which options the main panel offers.
 */
public class GlobalOptionUiState {
    public enum Type {
        MAIN
    }

    public final Type type;

    public GlobalOptionUiState(Type type) {
        this.type = type;
    }
}
