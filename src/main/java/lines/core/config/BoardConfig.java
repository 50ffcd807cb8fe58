/*
 * Holds the fixed board settings that other classes read, such as minLineLength for the chooser's
 * window and the dimension's column count for the move codec.
 */
package lines.core.config;

import com.rensalix.serializable.tile.Dimension;

public class BoardConfig {
    public final Dimension dimension;
    public final int initialPieceCount;
    public final int minLineLength;
    public final int colorCount;
    public final int spawnCount;
    public final boolean randomStart;

    public BoardConfig(
            Dimension dimension, int initialPieceCount, int minLineLength, int colorCount,
            int spawnCount, boolean randomStart) {
        this.dimension = dimension;
        this.initialPieceCount = initialPieceCount;
        this.minLineLength = minLineLength;
        this.colorCount = colorCount;
        this.spawnCount = spawnCount;
        this.randomStart = randomStart;
    }

    /**
     * An 8 by 8 board with 6 initial pieces, lines of 3, 4 colors, 4 spawned per turn and
     * randomStart false.
     */
    public static BoardConfig smallBoard() {
        return new BoardConfig(Dimension.of(8, 8), 6, 3, 4, 4, false);
    }

    /**
     * A 9 by 9 board with 12 initial pieces, lines of 3, 5 colors, 5 spawned per turn and
     * randomStart false.
     */
    public static BoardConfig largeBoard() {
        return new BoardConfig(Dimension.of(9, 9), 12, 3, 5, 5, false);
    }
}
