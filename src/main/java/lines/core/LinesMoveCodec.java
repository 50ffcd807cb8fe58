/*
 * Decodes a move from two consecutive bytes, each a cell index counted row by row over the
 * configured board width.
 */
package lines.core;

import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import app.game.codec.MoveCodec;
import lines.core.config.BoardConfig;

public class LinesMoveCodec extends MoveCodec {

    public final BoardConfig boardConfig;

    public LinesMoveCodec(BoardConfig boardConfig) {
        this.boardConfig = boardConfig;
    }

    @Override
    public PieceMove decodeMove(byte[] array, int start) {
        // Reads array[start] as the from cell and array[start + 1] as the to cell; with 9 columns,
        // byte 20 gives Cell.of(20 / 9, 20 % 9) = Cell.of(2, 2).
        return LinesPieceMove.of(
            Cell.of(
                array[start] / boardConfig.dimension.getNumberOfColumns(),
                array[start] % boardConfig.dimension.getNumberOfColumns()
            ),
            Cell.of(
                array[start + 1] / boardConfig.dimension.getNumberOfColumns(),
                array[start + 1] % boardConfig.dimension.getNumberOfColumns()
            )
        );
    }

}
