package app.lines.session;

import com.rensalix.serializable.lines.models.LinesInitialState;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.tile.Cell;

import app.game.function.types.MoveFactory;
import app.game.util.Preconditions;

/**
 * The field order matches the MoveFactory type arguments: initial state, from-cell, to-cell.
 * Decoding builds the move through LinesPieceMove's constructor.
 */
public class LinesMoveSerializer extends o.g_2<LinesPieceMove> {

    public LinesMoveSerializer() {

        super(com.google.common.collect.ImmutableList.of(
                new o.l_2<>("initialState", LinesPieceMove::getInitialState, LinesInitialState.class),
                new o.l_2<>("fromCell", LinesPieceMove::getFromCell, Cell.class),
                new o.l_2<>("toCell", LinesPieceMove::getToCell, Cell.class)),
                source -> Preconditions.construct(
                        (MoveFactory<LinesInitialState, Cell, Cell, LinesPieceMove>) LinesPieceMove::new, source));
    }
}
