/*
 * Dagger factory that produces BoardDeps. Unlike BoardAnimatorProvider, its get() passes the
 * providers themselves to BoardDeps instead of resolving them. Each call therefore makes a new
 * holder over the same providers, and the null checks run at that point.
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
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardDepsProvider implements Factory {
    /**
     * Holds the LoggerFactory provider received as loggerFactory; it fills the first slot of
     * BoardDeps.
     */
    public final Provider<LoggerFactory> boardDeps;

    public final Provider<AssetManager> assets;

    public final Provider<NameProvider<LinesPieceType>> pieceTypes;

    public final Provider<LabelFactory> labelFactory;

    public final Provider<LinesBoard> boardState;

    public final Provider<BoardConfig> config;

    public final Provider<CallbackRegistry<Difficulty>> boardEvents;

    public final Provider<Localizer> animationQueue;

    public final Provider<IntBox> boardSync;

    public final Provider<EventBus<GameEvent>> eventHub;

    public final Provider<ScoreStore> pieceSource;

    public final Provider<ScoreFormatter> scoreFormatter;

    /**
     * Stored without checks, so a null provider shows up only when get() builds BoardDeps,
     * reported with its 1-based position.
     */
    public BoardDepsProvider(Provider<LoggerFactory> loggerFactory, Provider<AssetManager> assets, Provider<NameProvider<LinesPieceType>> pieceTypes, Provider<LabelFactory> labelFactory, Provider<LinesBoard> boardState, Provider<BoardConfig> config, Provider<CallbackRegistry<Difficulty>> boardEvents, Provider<Localizer> animationQueue, Provider<IntBox> boardSync, Provider<EventBus<GameEvent>> eventHub, Provider<ScoreStore> pieceSource, Provider<ScoreFormatter> scoreFormatter) {
        this.boardDeps = loggerFactory;
        this.assets = assets;
        this.pieceTypes = pieceTypes;
        this.labelFactory = labelFactory;
        this.boardState = boardState;
        this.config = config;
        this.boardEvents = boardEvents;
        this.animationQueue = animationQueue;
        this.boardSync = boardSync;
        this.eventHub = eventHub;
        this.pieceSource = pieceSource;
        this.scoreFormatter = scoreFormatter;
    }

    @Override
    public Object get() {
        // The order matches BoardDeps' constructor, so checkNotNull index n refers to the nth
        // argument here.
        return new BoardDeps(boardDeps, assets, pieceTypes, labelFactory, boardState, config, boardEvents, animationQueue, boardSync, eventHub, pieceSource, scoreFormatter);
    }
}
