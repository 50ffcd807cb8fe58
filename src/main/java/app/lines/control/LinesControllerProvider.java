/*
 * Builds a LinesController from three javax.inject providers, following the Dagger Factory
 * pattern. The providers are stored at construction and are only queried inside get. Each get call
 * therefore asks every provider once and constructs a new controller from what they return.
 * Because each controller registers its own listener on the registry it receives, every controller
 * built this way adds another listener to that registry.
 */
package app.lines.control;

import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.lines.util.callback.CallbackRegistry;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.index.CellIndexerSource;

import game.board.view.BoardBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinesControllerProvider implements Factory {
    public final Provider<CallbackRegistry<BoardBase<LinesPieceType, Cell, Dimension>>> pieceSourceProvider;
    public final Provider<EventBus<GameEvent>> viewHolderProvider;
    public final Provider<CellIndexerSource<LinesPieceType, Cell, Dimension>> cellIndexerProvider;

    public LinesControllerProvider(Provider<CallbackRegistry<BoardBase<LinesPieceType, Cell, Dimension>>> pieceSourceProvider, Provider<EventBus<GameEvent>> viewHolderProvider, Provider<CellIndexerSource<LinesPieceType, Cell, Dimension>> cellIndexerProvider) {
        this.pieceSourceProvider = pieceSourceProvider;
        this.viewHolderProvider = viewHolderProvider;
        this.cellIndexerProvider = cellIndexerProvider;
    }

    /**
     * The providers are read in constructor-argument order. Because Factory is implemented without
     * a type argument, the result comes back as Object and callers must cast it.
     */
    @Override public Object get() {
        final CallbackRegistry<BoardBase<LinesPieceType, Cell, Dimension>> source = this.pieceSourceProvider.get();
        final EventBus<GameEvent> holder = this.viewHolderProvider.get();
        final CellIndexerSource<LinesPieceType, Cell, Dimension> indexer = this.cellIndexerProvider.get();
        return new LinesController(source, holder, indexer);
    }
}
