/*
 * A GlobalOptionUiState that adds nothing; the type passes straight through.
 */
package game.screens.v2;

/**
 * The {@link GlobalOptionUiState} the module provides.
 */
public class MainSetup extends GlobalOptionUiState {
    public MainSetup(Type type) {
        super(type);
    }
}
