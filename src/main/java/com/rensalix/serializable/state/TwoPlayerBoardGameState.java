/*
 * A saved game as the translator writes and reads it: the settings, the board dimension and the
 * moves from the start.
 */
package com.rensalix.serializable.state;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

/** A saved game: its settings, board size and moves from the start. */
public class TwoPlayerBoardGameState {
    public final TwoPlayerBoardGameSettings settings;
    public final DimensionType dimension;
    /**
     * A raw list; the translator fills it with whatever its move serializer reads.
     */
    public final List moves;

    public TwoPlayerBoardGameState(TwoPlayerBoardGameSettings settings, DimensionType dimension, List moves) {
        this.settings = settings;
        this.dimension = dimension;
        this.moves = moves;
    }
}
