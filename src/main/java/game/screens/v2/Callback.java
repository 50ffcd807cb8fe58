/*
 * Creates the tutorial panel, given the listener to call and the current world size.
 */
package game.screens.v2;

import app.lines.geometry.Size;
import app.nav.Difficulty;

/**
 * Builds the tutorial screen; {@code onClose} hears its Close.
 */
public interface Callback {
    GameController create(Difficulty onClose, Size worldSize);
}
