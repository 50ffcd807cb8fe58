/*
 * Registers three serializers on one libGDX Json: cells and the dimension class as two-int arrays,
 * and the game state as an object holding the setting names, the dimension and a moves array.
 * Moves are written and read one per array element, in order, by the serializer passed in for
 * them. register must run before the Json writes or reads a state. The state serializer relies on
 * the dimension serializer registered just before it on the same Json.
 */
package com.rensalix.serializable.state;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

/** Teaches a libGDX Json the saved-game form: settings, the board size and the moves. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TwoPlayerBoardGameStateJsonTranslator<D, M> {
    public final Class<D> dimensionClass;
    public final Json.Serializer<M> moveSerializer;

    public TwoPlayerBoardGameStateJsonTranslator(Class<D> dimensionClass, Json.Serializer<M> moveSerializer) {
        this.dimensionClass = dimensionClass;
        this.moveSerializer = moveSerializer;
    }

    public void register(Json json) {
        json.setSerializer(Cell.class, new Json.Serializer<Cell>() {
            @Override
            public void write(Json json, Cell cell, Class knownType) {
                // A cell is written as [row, column], for example [2, 3].
                json.writeValue(new int[]{cell.row, cell.column});
            }

            @Override
            public Cell read(Json json, JsonValue data, Class type) {
                // A JSON null reads back as a null cell.
                return data.isNull() ? null : Cell.of(data.getInt(0), data.getInt(1));
            }
        });
        // Registered under dimensionClass while writing and building Dimension values, rows then
        // columns, for example [9, 9].
        json.setSerializer((Class) dimensionClass, new Json.Serializer<Dimension>() {
            @Override
            public void write(Json json, Dimension dimension, Class knownType) {
                json.writeValue(new int[]{dimension.rows, dimension.columns});
            }

            @Override
            public Dimension read(Json json, JsonValue data, Class type) {
                return Dimension.of(data.getInt(0), data.getInt(1));
            }
        });
        json.setSerializer(TwoPlayerBoardGameState.class, new Json.Serializer<TwoPlayerBoardGameState>() {
            @Override
            public void write(Json json, TwoPlayerBoardGameState state, Class knownType) {
                json.writeObjectStart();
                // Enums are stored by name, so a renamed constant no longer reads back.
                json.writeValue("side", state.settings.humanSide.name());
                json.writeValue("difficulty", state.settings.difficulty.name());
                json.writeValue("time", state.settings.timeConstraints.name());
                // Passing dimensionClass routes the dimension through the serializer registered
                // above.
                json.writeValue("dimension", state.dimension, dimensionClass);
                json.writeArrayStart("moves");
                for (Object move : state.moves) {
                    // Moves go out in list order; a null known type leaves the type handling to
                    // the move serializer.
                    moveSerializer.write(json, (M) move, null);
                }
                json.writeArrayEnd();
                json.writeObjectEnd();
            }

            @Override
            public TwoPlayerBoardGameState read(Json json, JsonValue data, Class type) {
                List moves = new ArrayList();
                // Walks the moves array as a linked list of children; an empty array gives an
                // empty list, and a missing one fails on the null value.
                for (JsonValue move = data.get("moves").child; move != null; move = move.next) {
                    moves.add(moveSerializer.read(json, move, null));
                }
                // valueOf throws IllegalArgumentException for a name that no constant has;
                // settings always come back as one player on the saved side.
                return new TwoPlayerBoardGameState(TwoPlayerBoardGameSettings.onePlayer(
                        GameSide.valueOf(data.getString("side")), AIDifficulty.valueOf(data.getString("difficulty")),
                        TimeConstraints.valueOf(data.getString("time"))),
                        (Dimension) json.readValue("dimension", dimensionClass, data), moves);
            }
        });
    }
}
