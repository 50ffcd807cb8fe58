/*
 * Plays a scripted tutorial for the lines game on a board view. For each stage it silently replays
 * a list of setup moves into the current game session, then demonstrates one target move with a
 * pointer image, a cell selection, ripples and the board animator. The next stage starts from the
 * animator's completion callback. Every run gets a new token in resetSession, and actions built
 * with guarded check it, so steps queued by an older run do nothing after the player repeats or
 * closes the tutorial. After the last stage it waits, then closes through the Difficulty
 * controller's onClose.
 */
package app.di;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.lines.BoardAnimator;
import app.lines.action.Action;
import app.lines.action.ActionChain;
import app.lines.action.RunAction;
import game.board.view.Board;
import game.board.view.PieceScaler;
import game.board.view.BoardBase;
import app.lines.util.callback.CallbackRegistry;
import app.lines.logging.LoggerFactory;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.layout.Point;
import app.lines.geometry.Size;
import app.ui.tile.MoveAnimator;
import app.lines.geometry.Anchor;
import lines.core.LinesGame;
import lines.core.config.BoardConfig;
import app.lines.session.BallSpawner;
import app.lines.session.CellChooser;
import app.lines.session.ChanceRoll;
import app.lines.session.LinesMatch;
import app.lines.model.LinesState;
import app.lines.session.NullScoreStore;
import app.lines.session.RandomSource;
import app.game.lines.result.AppliedMove;
import app.locale.Localizer;
import app.lines.settings.Settings;
import app.nav.Difficulty;
import app.palette.Palette;
import game.screens.v2.AdManager;
import game.screens.v2.GameController;
import app.screen.Screen;
import app.lines.control.LinesController;
import app.lines.text.labels.TextKey;
import app.pairs.LinesType;
import app.lines.widgets.buttons.GameButton;

import app.util.Helpers;

import java.util.Arrays;
import java.util.List;

@AutoFactory
public class TutorialScreen extends GameController implements Screen {
    /**
     * Steps used when the type is LPLUS: three stages whose setup lists hold 1, 5 and 9 moves.
     * Within one run the stages build on each other, because the session is reset only when a run
     * begins, not between stages.
     */
    public static final Stage[] LPLUS_STEPS = new Stage[]{
            new Stage(
                    ImmutableList.of(new MoveStep("d4", "f6")),
                    new MoveStep("e2", "f5")
            ),
            new Stage(
                    ImmutableList.of(
                            new MoveStep("c5", "c4"),
                            new MoveStep("c4", "d3"),
                            new MoveStep("e2", "f4"),
                            new MoveStep("a7", "c5"),
                            new MoveStep("d3", "e1")
                    ),

                    new MoveStep("h2", "b5")
            ),
            new Stage(
                    ImmutableList.of(
                            new MoveStep("b6", "e6"),
                            new MoveStep("c5", "b6"),
                            new MoveStep("d4", "b3"),
                            new MoveStep("f4", "g4"),
                            new MoveStep("c3", "b4"),
                            new MoveStep("c5", "b5"),
                            new MoveStep("d8", "e3"),
                            new MoveStep("g6", "g7"),
                            new MoveStep("f3", "f2")
                    ),
                    new MoveStep("f6", "f4")
            )
    };

    /**
     * Steps for every other type, chosen by stepsFor: three stages with 2, 5 and 15 setup moves.
     * Changing any move changes the board that the later stages of the same run start from.
     */
    public static final Stage[] BOARD_STEPS = new Stage[]{
            new Stage(
                    ImmutableList.of(
                            new MoveStep("e6", "h6"),
                            new MoveStep("i7", "h4")
                    ),
                    new MoveStep("b1", "h3")
            ),
            new Stage(
                    ImmutableList.of(
                            new MoveStep("e5", "h4"),
                            new MoveStep("d6", "f2"),
                            new MoveStep("e7", "e1"),
                            new MoveStep("h1", "e5"),
                            new MoveStep("g6", "c8")
                    ),
                    new MoveStep("d6", "g3")
            ),
            new Stage(
                    ImmutableList.of(
                            new MoveStep("h1", "c5"),
                            new MoveStep("e5", "e3"),
                            new MoveStep("b6", "a3"),
                            new MoveStep("f2", "g5"),
                            new MoveStep("e6", "e7"),
                            new MoveStep("e3", "b4"),
                            new MoveStep("e5", "h4"),
                            new MoveStep("g1", "i2"),
                            new MoveStep("a2", "f5"),
                            new MoveStep("e7", "e8"),
                            new MoveStep("c7", "c8"),
                            new MoveStep("e7", "f7"),
                            new MoveStep("e6", "b5"),
                            new MoveStep("e5", "g3"),
                            new MoveStep("c3", "a1")
                    ),
                    new MoveStep("a2", "e5")
            )
    };

    /**
     * One tutorial stage. The moves are applied without animation to set up the board, then target
     * is the single move shown to the player.
     */
    public static final class Stage {

        public final List<MoveStep> moves;
        public final MoveStep target;

        private Stage(List<MoveStep> moves, MoveStep target) {
            this.moves = moves;
            this.target = target;
        }
    }

    /**
     * A move between two cells given as strings, which Helpers.parseCell turns into cells when the
     * step is played.
     */
    public static final class MoveStep {
        public final String from;
        public final String to;

        public MoveStep(String from, String to) {
            this.from = from;
            this.to = to;
        }
    }


    /**
     * Everything one tutorial run plays against: a spawner, a match engine, a game wrapper, a
     * selection controller, the board animator and the pointer animator. resetSession builds a new
     * Session for each run, so each run starts from a new game.
     */
    public static final class Session {
        public final BallSpawner state;
        public final LinesState engine;
        public final LinesGame pieces;
        public final LinesController hints;
        public final BoardAnimator animator;
        public final MoveAnimator finger;

        private Session(TutorialDeps deps, Board<LinesPieceType> board) {
            final LinesType gameType = deps.gameType;
            // LINES uses the large board configuration and every other type uses the small one.
            // The spawner and the engine share the same config.
            final BoardConfig boardConfig = gameType == LinesType.LINES ? BoardConfig.largeBoard() : BoardConfig.smallBoard();
            this.state = new BallSpawner(boardConfig);
            // The engine is given the same spawner held in state, whose random generator
            // applyMoves reseeds.
            this.engine = new LinesMatch(
                    deps.context,
                    state,
                    boardConfig,
                    deps.rules,
                    deps.themes,
                    new TutorialBallSource(deps)
            );
            this.pieces = new LinesGame(deps.context, engine, new NullScoreStore());
            // The registry holds the board view and is handed to both the controller and the
            // animator below, so both share the callbacks registered for this view.
            final CallbackRegistry registry = new CallbackRegistry<>();
            registry.register(board);

            // The controller receives engine::getBoard as a supplier, so it reads the board from
            // the engine when it needs it.
            this.hints = new LinesController(registry, deps.pieceImages, this.engine::getBoard);
            this.animator = new BoardAnimator(
                    deps.context, deps.assets,
                    registry,
                    deps.pieceImages,
                    this.engine,
                    deps.pieceSet,
                    deps.sounds
            );
            // The pointer image is created lazily by moveFinger, and resetSession and runStep
            // remove it.
            this.finger = new MoveAnimator(
                    deps.context, deps.assets,
                    "finger.png",
                    1.2f
            );
        }
    }

    /**
     * Injected bundle of services that a Session needs. Board size is chosen from gameType here,
     * while the steps and the message are chosen from the screen constructor's own LinesType
     * argument.
     */
    public static final class TutorialDeps {

        public final LoggerFactory context;
        public final RandomSource rules;
        public final EventBus<GameEvent> pieceImages;
        public final AssetManager assets;
        public final PieceScaler<LinesPieceType> pieceSet;
        public final Settings sounds;
        public final CellChooser layout;
        public final ChanceRoll themes;
        public final LinesType gameType;

        public TutorialDeps(
                LoggerFactory context,
                RandomSource rules,
                EventBus<GameEvent> pieceImages,
                AssetManager assets,
                PieceScaler<LinesPieceType> pieceSet,
                Settings sounds,
                CellChooser layout,
                ChanceRoll themes,
                LinesType gameType) {
            this.context = context;
            this.rules = rules;
            this.pieceImages = pieceImages;
            this.assets = assets;
            this.pieceSet = pieceSet;
            this.sounds = sounds;
            this.layout = layout;
            this.themes = themes;
            this.gameType = gameType;
        }
    }

    /**
     * Receives onClose when the tutorial finishes or the close button is pressed.
     */
    public final Difficulty controller;
    public final TutorialDeps deps;
    /**
     * Created once in the constructor and reused by every Session that resetSession builds.
     */
    public final Board<LinesPieceType> boardView;
    public final Stage[] steps;
    /**
     * Replaced by resetSession, and never null once the constructor has finished.
     */
    public Session session;
    /**
     * Identifies the current run. guarded actions and runStep compare against it, and resetSession
     * replaces it with Helpers.newToken.
     */
    public String currentToken;

    public TutorialScreen(
            @Provided Localizer layout,
            @Provided app.lines.ui.Board context,
            @Provided Dimension module,
            @Provided BoardBase.Factory<LinesPieceType, Cell, Dimension> renderer,
            @Provided TutorialDeps deps,
            @Provided AdManager input,
            @Provided LinesType piecePack,
            Difficulty manager1,
            Size manager2) {

        controller = manager1;
        this.deps = deps;
        this.steps = stepsFor(piecePack);
        // Close ends the tutorial through restart. Repeat starts a new run through begin, which
        // resets the session first.
        final GameButton close = context.createButton(TextKey.CLOSE.toString(), this::restart);
        close.options.emphasized = true;
        final GameButton repeat = context.createButton(TextKey.REPEATS.toString(), this::begin);

        final float width = manager2.width;
        final float height = manager2.height;

        boolean alignActions = true;

        final Table buttons = Helpers.buttonRow(width, 150, close, repeat);
        Helpers.sizeButtons(ImmutableList.of(close, repeat), alignActions);

        // The board side is the smallest of the ad manager's maximum, height minus 360, and width
        // minus sideSpace. Example: height 1920, width 1080, sideSpace 80 and maxBoardSize 1000
        // give min(1000, min(1560, 1000)) = 1000.
        final float boardSize = Math.min(input.maxBoardSize, Math.min(height - 360, width - input.sideSpace));
        final float labelH = 160;

        // Continuing the example, 1920 - 1000 - 40 - 160 = 720, split 30% (216) into the spacer
        // above the label and 70% (504) into the spacer below the board.
        final float freeSpace = height - boardSize - 40 - labelH;

        add(buttons).prefWidth(width).minHeight(150).expand().top();

        row();
        final Actor buttonsSpacer = new Actor();
        add(buttonsSpacer).prefWidth(width).prefHeight(freeSpace * 0.3f);

        row();
        final Label msg = context.createLabel(
                layout.localize(
                        "board_common",
                        piecePack == LinesType.LINES
                                ? "To score, form lines of at least 5 balls of the same color"
                                : "To score, form lines of at least 4 fruits of the same type"
                )
        );
        msg.setWrap(true);
        // 1 is libGDX's Align.center value, which centres the wrapped text.
        msg.setAlignment(1);

        add(msg).prefWidth(width).prefHeight(labelH).padBottom(20);

        row();
        // boardView must be assigned before resetSession below, because Session registers it in
        // its callback registry.
        this.boardView = (Board<LinesPieceType>) renderer.create(module);
        add(boardView).width(boardSize).height(boardSize);
        row();

        final Actor spacer = new Actor();
        add(spacer).prefWidth(width).prefHeight(freeSpace * 0.7f);

        // Builds an initial session so the fields the steps use exist. The constructor starts no
        // steps; they run only when begin is called.
        resetSession();
    }

    /**
     * LPLUS gets its own steps, and any other type, including null, gets BOARD_STEPS.
     */
    public static Stage[] stepsFor(LinesType type) {
        return type == LinesType.LPLUS ? LPLUS_STEPS : BOARD_STEPS;
    }

    /**
     * Applies one move straight to the engine, bypassing pieces and the animator, so nothing is
     * animated and the view is not updated until finishMove.
     */
    public final void playMove(String from, String to) {
        final Cell fromCell = Helpers.parseCell(from);
        final Cell toCell = Helpers.parseCell(to);

        final LinesPieceMove move = LinesPieceMove.of(fromCell, toCell);
        session.engine.applyPieceMove(move);
    }

    /**
     * Removes the previous run's pointer image from its parent and clears its anchor. It then
     * issues a new token before building the new Session, so guarded actions still queued from the
     * old run find a stale token and do nothing.
     */
    public final void resetSession() {
        final Session current = session;
        if (current != null) {
            final MoveAnimator finger = current.finger;
            final Actor image = finger.image;
            if (image != null) {
                image.remove();
                finger.image = null;
                finger.anchor = null;
            }
        }
        this.currentToken = Helpers.newToken();
        this.session = new Session(deps, boardView);
    }

    /**
     * Flashes the cell in the palette's ripple colour on the board view. The action is wrapped in
     * a named ActionChain and started immediately rather than returned.
     */
    public final void showRipple(Cell cell) {
        final Board<LinesPieceType> particles = boardView;
        final Color colour = Helpers.argbToColor(Palette.RIPPLE);

        ActionChain.of(
                particles::asSelfActor,
                () -> particles.flashCell(
                        cell,
                        colour,
                        0.1f,
                        0.6f, 0.2f,
                        true
                ),
                "Ripple"
        ).start();
    }

    /**
     * Uses the same parsing as playMove but returns the move instead of applying it, so runStep
     * can pass it to pieces.applyMove and animate the result.
     */
    public final LinesPieceMove toMove(String from, String to) {
        return LinesPieceMove.of(Helpers.parseCell(from), Helpers.parseCell(to));
    }

    /**
     * Pushes the game's current board state into the view, then refreshes the animator's squares,
     * after checking that the animator reports ready.
     */
    public final void finishMove() {
        boardView.updateBoard(session.pieces.getBoardState());
        final BoardAnimator animator = session.animator;
        Helpers.checkState(animator.ready);
        animator.refreshSquares();
    }

    /**
     * Returns, without starting it, an action that pauses the board view for delay; runStep places
     * these between tutorial steps.
     */
    public final Action waitTurn(float delay) {
        return ActionChain.of(() -> boardView.asSelfView(), () -> boardView.pauseAction(delay), "Wait");
    }

    @Override
    public void begin() {
        resetSession();
        runStep(currentToken, 0);
    }

    /**
     * Builds and starts the action chain for stage index of the run identified by token, then
     * returns at once. The next stage is started only from the animator callback inside the last
     * guarded action, so a stale token ends the chain there. Past the last stage it waits 3 and
     * calls restart.
     */
    public final void runStep(String token, int index) {
        if (index < steps.length) {
            final Session previous = session;
            // Each stage of the current run begins without a pointer image. moveFinger creates a
            // new one.
            if (previous != null && currentToken.equals(token)) {
                final MoveAnimator pointer = previous.finger;
                final Actor image = pointer.image;
                if (image != null) {
                    image.remove();
                    pointer.image = null;
                    pointer.anchor = null;
                }
            }
            List<MoveStep> initial = steps[index].moves;
            MoveStep target = steps[index].target;

            // Runs stage index + 1 with the same token. It is passed to the animator as the
            // completion callback, not called here.
            final Runnable next = () -> runStep(token, index + 1);
            // The setup moves go through guarded, so they are skipped if a newer run has started
            // before this action runs.
            final Action setPieces = guarded(token, () -> applyMoves(initial));
            String from = target.from;
            String to = target.to;
            final Action pause = waitTurn(1);

            final Cell start = Helpers.parseCell(from);
            final Cell origin = Helpers.parseCell(from);
            // The pointer and its destination are fixed when the steps are built.
            final MoveAnimator finger = session.finger;
            final Anchor destination = toPosition(Helpers.parseCell(to));

            // Order of the demonstration: show the pointer on the source cell, wait, select and
            // ripple the source, wait, slide the pointer to the target anchor, wait, then ripple
            // the target and play the move with animation.
            final Action[] actions = new Action[]{
                    guarded(token, () -> moveFinger(start)),
                    waitTurn(1),
                    guarded(token, () -> {
                        session.hints.reset();
                        session.hints.select(origin);
                        showRipple(origin);
                    }),
                    waitTurn(0.5f),
                    ActionChain.of(
                            finger::getImage,
                            () -> finger.createMoveAction(boardView, destination),
                            "Move"
                    ),
                    waitTurn(1),
                    guarded(token, () -> {
                        showRipple(Helpers.parseCell(to));
                        // Unlike the setup moves, this move goes through pieces.applyMove and is
                        // cast to AppliedMove so the animator can play it and then call next.
                        final AppliedMove applied = (AppliedMove) session.pieces.applyMove(toMove(from, to));
                        session.animator.animate(applied, next);
                    })
            };

            Action moveAction = null;

            // Folds the array into one chain. The first action becomes the head and each later one
            // is appended with then, giving a1.then(a2).then(a3) and so on.
            for (Action action : Arrays.asList(actions)) {
                if (moveAction == null) {
                    moveAction = action;
                } else {
                    moveAction = moveAction.then(action);
                }
            }

            setPieces.then(pause.then(moveAction)).start();
        } else {
            // With all stages done, restart resets the session and closes after a 3-unit wait,
            // unless a newer run has taken over the token.
            waitTurn(3).then(guarded(token, this::restart)).start();
        }
    }

    /**
     * The returned action is named Blocking. The token is checked when the action runs, not when
     * it is built.
     */
    public final Action guarded(String token, Runnable runnable) {
        // Runs only while no newer tutorial run has replaced the token.
        return new RunAction(() -> {
            if (currentToken.equals(token)) {
                runnable.run();
            }
        }, "Blocking");
    }

    /**
     * Resets before closing, so the pointer image is removed and any queued guarded actions of
     * this run become inert.
     */
    public final void restart() {
        resetSession();
        controller.onClose();
    }

    /**
     * Offsets the pointer from the cell's row and column: row 3, column 5 gives anchor (2.5, 5.3).
     */
    public final Anchor toPosition(Cell pos) {
        return new Anchor(pos.getRow() - 0.5f, pos.getColumn() + 0.3f);
    }

    /**
     * Sets up a stage: sets difficulty MEDIUM on the engine, applies each move in order without
     * animation, then refreshes the view once. An empty list only reseeds, sets the difficulty and
     * refreshes.
     */
    public void applyMoves(List<TutorialScreen.MoveStep> moves) {
        // Fixed seed so the spawned balls are the same on every run.
        session.state.random.setSeed(1705);
        session.engine.setDifficulty(AIDifficulty.MEDIUM);
        for (TutorialScreen.MoveStep move : moves) {
            playMove(move.from, move.to);
        }
        finishMove();
    }

    /**
     * Places the pointer over start. The image is loaded and added to the board view only if none
     * exists, so repeated calls reuse one image. It is then made visible, sized to the board and
     * centred on the pixel for the anchor.
     */
    public void moveFinger(Cell start) {
        final MoveAnimator finger = session.finger;
        final Group parent = boardView;
        finger.anchor = toPosition(start);
        if (finger.image == null) {
            final Texture texture = Helpers.loadAsset(finger.logger, finger.assets, finger.texturePath, Texture.class);
            finger.image = new Image(texture);
            finger.image.setScale(finger.speed, finger.duration);
            parent.addActor(finger.image);
        }
        finger.image.setVisible(true);

        final MoveAnimator current = session.finger;
        final Image image = current.image;
        if (image != null && current.anchor != null) {
            Helpers.setSize(image, boardView.boardSize());
            final Image positioned = current.image;
            final Point point = boardView.pixelFor(current.anchor);
            Helpers.placeCentre(positioned, point.x, point.y);
        }
    }

    @Override
    public void onHide() {
    }

    @Override
    public boolean isSkippable() {
        return false;
    }

    @Override
    public String getTitle() {
        return "Tutorial";
    }
}
