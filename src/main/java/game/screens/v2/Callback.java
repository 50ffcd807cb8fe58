package game.screens.v2;

import app.lines.geometry.Context2;
import app.nav.Difficulty;

/**
 * Builds the tutorial screen; {@code onClose} hears its Close.
 */
public interface Callback {
    GameController create(Difficulty onClose, Context2 worldSize);
}
