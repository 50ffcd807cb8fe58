/*
 * Describes a LinesPieceMove to a generic field serializer as three named fields, and supplies the
 * way to rebuild a move from them.
 */
package app.lines.session;

import com.rensalix.serializable.lines.models.LinesInitialState;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.tile.Cell;

import app.game.function.types.MoveFactory;
import app.game.util.Preconditions;

public class LinesMoveSerializer extends serial.FieldSerializer<LinesPieceMove> {

    public LinesMoveSerializer() {

        // Each NamedField pairs a key with a getter and a value class; the lambda rebuilds a move
        // through Preconditions.construct with the LinesPieceMove constructor typed as a
        // three-argument MoveFactory.
        super(com.google.common.collect.ImmutableList.of(
                new serial.NamedField<>("initialState", LinesPieceMove::getInitialState, LinesInitialState.class),
                new serial.NamedField<>("fromCell", LinesPieceMove::getFromCell, Cell.class),
                new serial.NamedField<>("toCell", LinesPieceMove::getToCell, Cell.class)),
                source -> Preconditions.construct(
                        (MoveFactory<LinesInitialState, Cell, Cell, LinesPieceMove>) LinesPieceMove::new, source));
    }
}
