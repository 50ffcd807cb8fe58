/*
 * Holds twelve providers used to build the Lines game presenter and rejects a null one at
 * construction. The providers are stored without being resolved, so each dependency is produced
 * only when a user calls get() on it.
 */
package app.lines;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.lines.models.LinesPieceType;

import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import lines.core.config.BoardConfig;
import app.lines.session.LinesBoard;
import app.lines.session.ScoreStore;
import app.lines.level.Difficulty;
import app.locale.Localizer;
import app.lines.logging.LoggerFactory;
import app.ui.tile.NameProvider;
import app.lines.score.ScoreFormatter;
import app.lines.ui.LabelFactory;
import app.lines.util.callback.CallbackRegistry;
import game.board.view.IntBox;

import javax.inject.Provider;

public final class BoardDeps {
    public final Provider<LoggerFactory> loggerFactory;
    public final Provider<AssetManager> assets;
    public final Provider<NameProvider<LinesPieceType>> pieceTypes;
    public final Provider<LabelFactory> labelFactory;
    public final Provider<LinesBoard> boardState;
    public final Provider<BoardConfig> config;
    public final Provider<CallbackRegistry<Difficulty>> boardEvents;
    /**
     * Supplies a Localizer.
     */
    public final Provider<Localizer> animationQueue;
    public final Provider<IntBox> boardSync;
    public final Provider<EventBus<GameEvent>> eventHub;
    /**
     * Supplies a ScoreStore.
     */
    public final Provider<ScoreStore> pieceSource;
    public final Provider<ScoreFormatter> scoreFormatter;

    public BoardDeps(Provider<LoggerFactory> loggerFactory,
              Provider<AssetManager> assets,
              Provider<NameProvider<LinesPieceType>> pieceTypes,
              Provider<LabelFactory> labelFactory,
              Provider<LinesBoard> boardState,
              Provider<BoardConfig> config,
              Provider<CallbackRegistry<Difficulty>> boardEvents,
              Provider<Localizer> animationQueue,
              Provider<IntBox> boardSync,
              Provider<EventBus<GameEvent>> eventHub,
              Provider<ScoreStore> pieceSource,
              Provider<ScoreFormatter> scoreFormatter) {
        // Each argument is checked in parameter order with its 1-based position, so the index in a
        // failure message points to the argument: 1 is loggerFactory and 12 is scoreFormatter.
        this.loggerFactory = checkNotNull(loggerFactory, 1);
        this.assets = checkNotNull(assets, 2);
        this.pieceTypes = checkNotNull(pieceTypes, 3);
        this.labelFactory = checkNotNull(labelFactory, 4);
        this.boardState = checkNotNull(boardState, 5);
        this.config = checkNotNull(config, 6);
        this.boardEvents = checkNotNull(boardEvents, 7);
        this.animationQueue = checkNotNull(animationQueue, 8);
        this.boardSync = checkNotNull(boardSync, 9);
        this.eventHub = checkNotNull(eventHub, 10);
        this.pieceSource = checkNotNull(pieceSource, 11);
        this.scoreFormatter = checkNotNull(scoreFormatter, 12);
    }

    /**
     * Returns the reference unchanged, so the check and the assignment fit in one expression. A
     * null throws NullPointerException with the index in its message. Only the provider reference
     * is checked, not what it later supplies.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
