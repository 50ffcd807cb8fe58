/*
 * Dagger factory that builds a BoardAnimator from seven providers. Each get() resolves every
 * provider and constructs a new animator. That constructor registers the animator with the board
 * registry and the event bus, so each call adds another listener to both.
 */
package app.lines;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.session.LinesBoard;
import app.lines.logging.LoggerFactory;
import app.lines.settings.Settings;
import app.lines.util.callback.CallbackRegistry;
import game.board.view.BoardBase;
import game.board.view.PieceScaler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardAnimatorProvider implements Factory {
    public final Provider<LoggerFactory> loggerFactoryProvider;

    public final Provider<AssetManager> assetsProvider;

    /**
     * Goes to the animator as its board callback registry, where onBoardSet is registered.
     */
    public final Provider<CallbackRegistry<BoardBase<LinesPieceType, Cell, Dimension>>> boardProvider;

    public final Provider<EventBus<GameEvent>> eventHubProvider;

    public final Provider<LinesBoard> boardStateProvider;

    public final Provider<PieceScaler<LinesPieceType>> pieceCounterProvider;

    public final Provider<Settings> speedConfigProvider;

    /**
     * The providers are only stored here; none is resolved until get() runs.
     */
    public BoardAnimatorProvider(Provider<LoggerFactory> loggerFactoryProvider, Provider<AssetManager> assetsProvider, Provider<CallbackRegistry<BoardBase<LinesPieceType, Cell, Dimension>>> boardProvider, Provider<EventBus<GameEvent>> eventHubProvider, Provider<LinesBoard> boardStateProvider, Provider<PieceScaler<LinesPieceType>> pieceCounterProvider, Provider<Settings> speedConfigProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.assetsProvider = assetsProvider;
        this.boardProvider = boardProvider;
        this.eventHubProvider = eventHubProvider;
        this.boardStateProvider = boardStateProvider;
        this.pieceCounterProvider = pieceCounterProvider;
        this.speedConfigProvider = speedConfigProvider;
    }

    @Override
    public Object get() {
        // The argument order must match BoardAnimator's constructor: logger factory, assets, board
        // registry, event bus, board state, piece scaler, then settings.
        return new BoardAnimator(loggerFactoryProvider.get(), assetsProvider.get(), boardProvider.get(), eventHubProvider.get(), boardStateProvider.get(), pieceCounterProvider.get(), speedConfigProvider.get());
    }
}
