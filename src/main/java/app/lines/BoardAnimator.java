/*
 * Animates one applied Lines move on the board view and keeps cell highlights in step with the
 * board model. animate builds one chained action from the move's outcome lists, reuses
 * buildDisappearSequence for both removal stages, ends with a model-to-view sync and
 * refreshSquares, and then starts the chain. The board view arrives later through onBoardSet,
 * which the constructor registers with the callback registry, so animate, resetSquare and
 * refreshSquares need a board set first. The animating flag is shared with onEvent: a REFRESH_VIEW
 * event recomputes highlights and clears it.
 */
package app.lines;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.lines.action.Action;
import app.lines.action.ActionChain;
import app.lines.action.ActionHandle;
import app.lines.action.ParallelAction;
import app.lines.action.RunAction;
import app.lines.anim.Animator;
import app.lines.anim.AnimatorState;
import app.palette.Palette;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.event.GameEventType;
import app.lines.event.ScoringEvent;
import app.game.lines.result.AppliedMove;
import app.lines.session.LinesBoard;
import app.lines.geometry.Anchor;
import app.lines.geometry.Size;
import app.lines.layout.Point;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import app.lines.model.BoardModel;
import app.lines.piece.PieceAtCell;
import app.lines.ui.input.ActionCallback;
import app.lines.settings.Settings;
import app.lines.util.callback.CallbackRegistry;
import app.lines.util.lazy.Lazy;
import game.board.view.Board;
import game.board.view.BoardBase;
import app.ui.tile.FlippableImage;
import game.board.view.PieceScaler;
import app.util.Helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays a move as one action chain. The order is: walk the path, first removal, spawn, scaling,
 * second removal, new pieces, then board sync. The animating flag stays true from animate() until
 * just before the completion callback or a REFRESH_VIEW event.
 */
public final class BoardAnimator implements Animator<AppliedMove>, AnimatorState {

    /**
     * Receives the ScoringEvent posted by each removal sequence, and delivers every posted event
     * to onEvent through the subscription made in the constructor.
     */
    public final EventBus<GameEvent> eventHub;
    /**
     * Holds the board model that the final sync copies to the view and that refreshSquares reads.
     */
    public final LinesBoard boardState;
    /**
     * Supplies per-type scales; animate uses only the ratio of two of them as its grow factor.
     */
    public final PieceScaler<LinesPieceType> pieceCounter;
    public final Logger logger;
    public final AssetManager assets;
    public final Settings speedConfig;

    /**
     * Null until onBoardSet runs; each later board reported by the registry replaces it.
     */
    public Board<LinesPieceType> board;

    /**
     * Becomes true on the first onBoardSet and nothing in this class sets it back, so
     * checkState(ready) fails only before any board has arrived.
     */
    public boolean ready;

    public boolean animating;

    public BoardAnimator(
            LoggerFactory loggerFactory,
            AssetManager assetManager,
            CallbackRegistry<BoardBase<LinesPieceType, Cell, Dimension>> setBoard,
            EventBus<GameEvent> eventHub,
            LinesBoard boardState,
            PieceScaler<LinesPieceType> pieceCounter,
            Settings speedConfig) {
        this.eventHub = eventHub;
        this.boardState = boardState;

        this.pieceCounter = pieceCounter;

        this.logger = loggerFactory.getLogger(BoardAnimator.class);
        this.assets = assetManager;

        this.speedConfig = speedConfig;

        // Both registrations happen here, so any board reported or event posted after construction
        // reaches this instance.
        setBoard.register(this::onBoardSet);
        eventHub.subscribe(this::onEvent);
    }

    @Override
    public boolean isAnimating() {
        return animating;
    }

    /**
     * The cast to Board is checked at runtime and the type argument is not, so a BoardBase that is
     * not a Board fails here. Each call also adds onFrame to the new board's callbacks.
     */
    public final void onBoardSet(BoardBase<?, Cell, ?> board) {
        if (!ready) {
            ready = true;
        }

        //noinspection unchecked
        this.board = (Board<LinesPieceType>) board;

        Helpers.checkState(ready);

        ActionCallback callback = this::onFrame;
        board.actionCallbacks.add(callback);
    }

    /**
     * Builds the removal animation for the given pieces.
     *
     * @param pieceCount value shown as floating text over the removed pieces
     */
    public final Action buildDisappearSequence(List<PieceAtCell<LinesPieceType, Cell>> disappearingPieces, int pieceCount) {
        // Collects every per-piece action, the scoring post and the text action; Helpers.parallel
        // combines them at the end.
        final List<Action> removal = new ArrayList<>();

        for (PieceAtCell<LinesPieceType, Cell> disappearingPiece : disappearingPieces) {
            // Captures the current board, so the lambdas act on the board present when the
            // sequence was built even if onBoardSet replaces it before they run.
            final Board<LinesPieceType> target = board;
            final int pieceId = disappearingPiece.pieceId;
            ActionChain fx;
            // Both branches find the piece by id and run for 0.45 s. The shrink setting picks
            // fade-and-shrink through ActionChain.of; otherwise a plain fade is built with the
            // extra true flag.
            if (speedConfig.useShrinkAnimation()) {
                fx = ActionChain.of(
                        () -> target.pieceAt(pieceId),
                        () -> target.fadeAndShrinkAnimation(0.45F),
                        "Disappearing " + pieceId);
            } else {
                fx = new ActionChain(
                        () -> target.pieceAt(pieceId),
                        () -> target.fadeOutAnimation(0.45F),
                        "Disappearing " + pieceId,
                        true);
            }
            removal.add(fx);
            // Sets the removed piece's cell highlight back to 0.
            removal.add(new RunAction(() -> resetSquare(disappearingPiece), "Reset square type"));
        }

        // Added even when the list is empty, so each call posts one ScoringEvent when the action
        // runs.
        removal.add(new RunAction(() -> eventHub.post(new ScoringEvent()), "Scoring Event"));

        // This guard also keeps the averages below from dividing by zero.
        if (!disappearingPieces.isEmpty()) {
            float avgRow = 0;
            float avgColumn = 0;

            for (PieceAtCell<LinesPieceType, Cell> piece : disappearingPieces) {
                avgRow += piece.cell.getRow();
                avgColumn += piece.cell.getColumn();
            }

            // Centers the text on the mean cell of the removed pieces. For cells at row 4 and
            // columns 2, 3 and 4, the anchor is row 4, column 3. Fractional means are kept.
            final Anchor anchor = new Anchor(avgRow / disappearingPieces.size(), avgColumn / disappearingPieces.size());
            // The font is fetched through the asset manager on every call.
            final BitmapFont font = Helpers.loadAsset(logger, assets, "digital7.fnt", BitmapFont.class);
            final Board<LinesPieceType> target = board;
            final Color color = Helpers.argbToColor(Palette.SCORE_TEXT);

            // The score text lasts 1 s with the shrink animation and 1.2 s with the fade.
            final float textDuration = speedConfig.useShrinkAnimation() ? 1 : 1.2F;
            final Size bounds = target.boardSize();

            final int finalScore = pieceCount;
            removal.add(ActionChain.of(
                    target::asSelfActorAlt,
                    () -> target.textAnimation(anchor, color, null, font, String.valueOf(finalScore),
                            1, 0, bounds, textDuration),
                    "Text"
            ));
        }

        return Helpers.parallel(removal);
    }

    public void resetSquare(PieceAtCell<LinesPieceType, Cell> pieceAtCell) {
        board.setHighlight(pieceAtCell.cell, 0);
    }

    /**
     * Other event types are ignored. REFRESH_VIEW clears the flag at once, whether or not a
     * sequence is still running.
     */
    public void onEvent(GameEvent event) {
        if (event.getType() == GameEventType.REFRESH_VIEW) {
            Helpers.checkState(ready);
            refreshSquares();
            animating = false;
        }
    }

    /**
     * Only checks that a board has been set.
     */
    public final void onFrame(Size bounds) {
        Helpers.checkState(ready);
    }

    @Override
    public void animate(AppliedMove move, Runnable onComplete) {
        // Set before any action starts. It is cleared only just before onComplete runs or by a
        // REFRESH_VIEW event.
        animating = true;

        // -- p1: Moving stuff
        List<Cell> path = move.outcome.cells;
        // The first path cell is the piece's start and each later cell is one step, so the path
        // must not be empty.
        Cell from = path.get(0);
        int id = move.pieceIndex;

        // Built from the piece id and its start cell before any step.
        ActionHandle pickUp = (ActionHandle) board.createResetTask(id, from);
        // Spreads 0.3 s over the path, capped at 0.04 s per step. A 5-cell path gives min(0.06,
        // 0.04) = 0.04, and a 10-cell path gives 0.03.
        final float stepDuration = Math.min(0.3F / path.size(), 0.04F);
        Action moving = Helpers.emptyAction();
        // Steps are appended with then, one per cell after the first, so a path of n cells yields
        // n-1 moves in order.
        for (int i = 1; i < path.size(); i++) {
            final Board<LinesPieceType> target = board;
            final Cell to = path.get(i);
            // The pixel target is computed now, while the sequence is built.
            final Point point = target.cellToPixel(to);
            final Lazy<FlippableImage> piece = () -> target.pieceAt(id);
            moving = moving.then(ActionChain.of(
                    piece,
                    () -> target.animateMoveTo(piece, point, stepDuration, 0.0F),
                    "Moving " + id + " to " + to
            ));
        }
        // The move steps run alongside clearing the start cell's highlight.
        ParallelAction moveSteps = new ParallelAction(Arrays.asList(
                moving,
                new RunAction(() -> board.setHighlight(from, 0), "Reset square type")
        ));
        // Combines the pick-up task and the move steps into one handle.
        ActionHandle.Allowed moveAction = new ActionHandle.Allowed(pickUp, pickUp, moveSteps);

        // -- p2: Disappearance
        if (!move.outcome.nextPieces.isEmpty()) {
            // The first removal uses nextPieces and shows pieceCount. It is wrapped onto
            // moveAction the same way the steps were wrapped onto pickUp.
            Action disappearance = buildDisappearSequence(move.outcome.nextPieces, move.outcome.pieceCount);
            moveAction = new ActionHandle.Allowed(moveAction, moveAction, disappearance);
        }

        // -- Spawn
        final Integer removePieceAt = move.outcome.bestScore;
        // Stays an empty action when bestScore is null, so then adds no spawn step.
        Action spawnTask = Helpers.emptyAction();

        // A non-null bestScore is used as the id of a piece view to remove. A spawned piece must
        // then be present, or checkState fails.
        if (removePieceAt != null) {
            final Board<LinesPieceType> target = board;
            final int removedId = removePieceAt;
            ActionChain removing = new ActionChain(
                    () -> target.pieceViewAt(removedId),
                    () -> target.delayAction(0.0F),
                    "Removing " + removedId,
                    true
            );
            // This cast requires Helpers.emptyAction() to return an ActionHandle; otherwise it throws
            // ClassCastException.
            ActionHandle empty = (ActionHandle) spawnTask;
            ActionHandle.Allowed removal = new ActionHandle.Allowed(empty, empty, removing);

            PieceAtCell<LinesPieceType, Cell> spawnedPiece = move.spawnedPiece;
            Helpers.checkState(spawnedPiece != null);
            spawnTask = new ActionHandle.Allowed(removal, removal, board.createNewPieceTask(spawnedPiece));
        }

        Action sequence = moveAction.then(spawnTask);

        // -- p3: Scaling task
        final List<Integer> ind = move.outcome.lineScores;
        final List<Action> scale = new ArrayList<>();

        // The grow factor is the grown-to-small scale ratio: scales of 0.8 and 0.4 give 2.0. Every
        // index uses the same factor.
        final float scale1 = pieceCounter.scaleFor(LinesPieceType.GREEN_GROWN) / pieceCounter.scaleFor(LinesPieceType.GREEN_SMALL);

        // Each lineScores entry names a piece view by index. All scale actions are combined in
        // parallel and follow the spawn step.
        for (int index : ind) {
            final Board<LinesPieceType> target = board;
            final double factor = scale1;
            scale.add(ActionChain.of(
                    () -> target.pieceViewAtIndex(index),
                    () -> target.scaleAnimation(() -> Board.boxDouble(factor), () -> Board.wrapDouble(factor), 0.2F),
                    "Scale " + index
            ));
        }

        sequence = sequence.then(Helpers.parallel(scale));

        // The second removal uses removedPieces and shows bonus instead of pieceCount.
        if (!move.outcome.removedPieces.isEmpty()) {
            Action disappearAction = buildDisappearSequence(move.outcome.removedPieces, move.outcome.bonus);
            sequence = sequence.then(disappearAction);
        }

        // Each spawned piece gets a new-piece task, and they are combined in parallel.
        if (!move.spawnedPieces.isEmpty()) {
            final List<Action> spawnPiece = new ArrayList<>();
            for (PieceAtCell<LinesPieceType, Cell> piece : move.spawnedPieces) {
                spawnPiece.add(board.createNewPieceTask(piece));
            }
            sequence = sequence.then(Helpers.parallel(spawnPiece));
        }

        // -- Updating board
        sequence = sequence.then(new RunAction(() -> board.updateBoard(boardState.getBoard()), "Board updated"));
        // Runs after updateBoard, so highlights are derived from the model the view now shows.
        sequence = sequence.then(new RunAction(this::refreshSquares, "Square types updated"));
        // Cleared before onComplete, so the callback sees isAnimating as false.
        sequence = sequence.then(new RunAction(() -> animating = false, "Update animation flag."));
        // Nothing runs until start() here; every earlier line only builds the chain.
        sequence.then(new RunAction(onComplete, "Completed")).start();
    }

    /**
     * Highlight per cell: 0 for an empty cell or a piece that is not grown. 2 for a grown piece on
     * a cell listed by getEmptyCells(), and 1 for other grown pieces.
     */
    public final void refreshSquares() {
        BoardModel<LinesPieceType, Cell, Dimension> model = boardState.getBoard();
        // Fetched once per refresh; each grown piece's cell is then looked up in this list.
        List<Cell> freeSquares = boardState.getEmptyCells();

        // Every model cell gets a value, so highlights left by the move are overwritten.
        for (Cell cell : model.getCells()) {
            LinesPieceType value = model.getPiece(cell);
            int refresh;

            if (value == null || !value.isGrown()) {
                refresh = 0;
            } else if (freeSquares.contains(cell)) {
                refresh = 2;
            } else {
                refresh = 1;
            }

            board.setHighlight(cell, refresh);
        }
    }

    /**
     * Always false, so these sequences are reported as not skippable.
     */
    @Override
    public boolean canSkip() {
        return false;
    }
}
