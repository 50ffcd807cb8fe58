/*
 * An immutable record of one saved game that pairs the title shown to the player with the
 * serialized bytes and, when already decoded, the two-player board game state.
 */
package app.lines.saves;

import com.rensalix.serializable.state.TwoPlayerBoardGameState;

/**
 * A saved game: its title, its serialized data and, when known, the state the data holds.
 */
public class GameSnapshot {
    public final String title;
    public final byte[] data;
    public final TwoPlayerBoardGameState state;

    public GameSnapshot(String title, byte[] data, TwoPlayerBoardGameState state) {
        this.title = title;
        this.data = data;
        this.state = state;
    }
}
