/*
 * The single handler for the main screen. The board's click listener routes taps here, and the
 * same object is handed as listener to every panel it pushes (difficulty chooser, menu, tutorial,
 * save/load), whose buttons call back into it. Game state lives in the engine (game) and the match
 * model (match). After a change, the controller clears the selection and calls refreshView, which
 * redraws the board and posts REFRESH_VIEW. Navigation goes through PanelStack: opening something
 * pushes a panel, back and onClose pop one, and a successful load pops down to the root.
 */
package game.screens.v2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import app.di.GameModule;
import app.game.lines.result.AppliedMove;
import app.lines.BoardAnimator;
import app.lines.control.LinesController;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.event.GameEventType;
import app.lines.geometry.Size;
import app.lines.layout.Point;
import app.lines.model.LinesState;
import app.lines.saves.GameSnapshot;
import app.lines.saves.SaveLoadRequest;
import app.lines.text.labels.TextKey;
import app.lines.ui.Board;
import app.lines.widgets.buttons.GameButton;
import app.rules.DifficultyConfig;
import game.board.view.BoardBase;
import game.board.view.BoardView;
import lines.core.LinesGame;
import serial.JsonWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the game: turns taps on the board's cells into selections and moves, and carries out the
 * main panel's buttons, the side widget's restart and difficulty choice, the menu (tutorial, save,
 * load) and the closing of the panels it opens.
 */
public class MainController implements app.lines.gameplay.Difficulty, app.lines.level.Difficulty, app.nav.Difficulty {
    /**
     * Shared event instances, posted on every refresh and every move. Each carries only its type,
     * so subscribers can only switch on getType().
     */
    public static final GameEvent REFRESH_VIEW = event(GameEventType.REFRESH_VIEW);
    public static final GameEvent MOVE_MADE = event(GameEventType.MOVE_MADE);

    public final LinesGame game;
    public final LinesState match;
    public final LinesController selector;
    public final BoardAnimator animator;
    public final EventBus<GameEvent> events;
    public final BoardBase<LinesPieceType, Cell, Dimension> board;
    public final BoardView presenter;
    public final PanelStack stack;
    public final Board buttons;
    public final Callback tutorial;
    public final SaveLoadPanelFactory saveLoad;
    public final JsonWrapper<TwoPlayerBoardGameState> serializer;
    /**
     * This field is not final. Panels built later use whatever value it holds at that time, while
     * a ButtonPanel already on the stack keeps the size it was built with until its own
     * setWorldSize is called.
     */
    public Size worldSize;

    public MainController(LinesGame game, LinesState match, LinesController selector, BoardAnimator animator,
            EventBus<GameEvent> events, BoardBase<LinesPieceType, Cell, Dimension> board, BoardView presenter,
            PanelStack stack, Board buttons, Callback tutorial, SaveLoadPanelFactory saveLoad,
            JsonWrapper<TwoPlayerBoardGameState> serializer, Size worldSize) {
        this.game = game;
        this.match = match;
        this.selector = selector;
        this.animator = animator;
        this.events = events;
        this.board = board;
        this.presenter = presenter;
        this.stack = stack;
        this.buttons = buttons;
        this.tutorial = tutorial;
        this.saveLoad = saveLoad;
        this.serializer = serializer;
        this.worldSize = worldSize;
        // The click position is given in the board's local coordinates. When pixelToCoordinate
        // yields null, the tap is ignored. Otherwise the coordinate is cast to Cell, which throws
        // ClassCastException if it is some other Coordinate.
        board.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                final Coordinate cell = board.pixelToCoordinate(new Point(x, y));
                if (cell != null) {
                    tap((Cell) cell);
                }
            }
        });
    }

    /**
     * Wraps a type in an anonymous GameEvent. Each call returns a new instance, so two events of
     * the same type are never the same object.
     */
    public static GameEvent event(GameEventType type) {
        return new GameEvent() {
            @Override
            public GameEventType getType() {
                return type;
            }
        };
    }

    /**
     * A grown ball is selected; another cell receives the selected ball when a free path leads
     * there, else nothing happens.
     */
    public void tap(Cell cell) {
        // The grown-ball check comes first, so tapping another ball while one is selected switches
        // the selection instead of trying to move onto that ball.
        if (match.isGrownAt(cell)) {
            selector.select(cell);
        } else if (selector.selectedCell != null) {
            // The engine decides whether the move is legal. A null result leaves the selection in
            // place, so the player can tap another target.
            final AppliedMove move = (AppliedMove) game.applyMove(LinesPieceMove.of(selector.selectedCell, cell));
            if (move != null) {
                // The selection is cleared and MOVE_MADE is posted right away. The presenter calls
                // happen only inside the callback handed to animate, not at this point.
                selector.reset();
                events.post(MOVE_MADE);
                animator.animate(move, () -> {
                    presenter.undo();
                    presenter.showDialog(game.getClock(), null);
                });
            }
        }
    }

    /** Shows the engine's state: board, squares, counters and preview, status label. */
    public void refreshView() {
        // The board is redrawn from the engine's state before REFRESH_VIEW goes out, so
        // subscribers that read the board see the new position. The presenter calls follow,
        // passing the match's difficulty.
        board.updateBoard(game.getBoardState());
        events.post(REFRESH_VIEW);
        presenter.onBack();
        presenter.undo();
        presenter.startMatch(null, null, null, null, match.getDifficulty(), null);
    }

    /**
     * Every restart-like action (newGame, rematch, refresh, surrender) ends here: it clears the
     * selection, applies the current difficulty again and redraws.
     */
    @Override
    public void restart() {
        selector.reset();
        match.setDifficulty(match.getDifficulty());
        refreshView();
    }

    /** Unconfirmed, opens the difficulty chooser at the index; confirmed, plays at that difficulty. */
    @Override
    public void select(int difficultyIndex, boolean confirmed) {
        // The confirmed path indexes AIDifficulty.values() directly, so the index must lie in
        // 0..values().length-1, or an ArrayIndexOutOfBoundsException is thrown.
        if (confirmed) {
            selector.reset();
            match.setDifficulty(AIDifficulty.values()[difficultyIndex]);
            refreshView();
            return;
        }
        // The unconfirmed path builds one button per difficulty plus Back, and pushes them as a
        // new panel. A choice first pops this chooser, then re-enters with confirmed true: the
        // second button calls back() and then select(1, true).
        final List<GameButton> choices = new ArrayList<>();
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            final GameButton button = buttons.createButton(difficulty.getStarDescription(), () -> {
                back();
                select(difficulty.ordinal(), true);
            });
            // Only the button whose ordinal equals the index is emphasized, so an index out of
            // range emphasizes none.
            button.options.emphasized = difficulty.ordinal() == difficultyIndex;
            choices.add(button);
        }
        choices.add(buttons.createButton(TextKey.BACK.toString(), this::back));
        stack.push(new ButtonPanel(buttons.createLabel("Difficulty"), choices, worldSize));
    }

    @Override
    public void openMenu() {
        // The menu's buttons push further panels on top of the menu, so closing one of them
        // returns to the menu, not the board. The tutorial gets this controller as its close
        // listener.
        stack.push(new ButtonPanel(buttons.createLabel("Menu"), Arrays.asList(
                buttons.createButton(TextKey.TUTORIAL.toString(), () -> stack.push(tutorial.create(this, worldSize))),
                buttons.createButton(TextKey.SAVE.toString(), this::openSave),
                buttons.createButton(TextKey.LOAD.toString(), this::openLoad),
                buttons.createButton(TextKey.BACK.toString(), this::back)), worldSize));
    }

    /** The slots, saving the game as it stands: its title and its moves from the start. */
    public void openSave() {
        // Snapshots the game as one-player settings on the first side, with the match's difficulty
        // and no time limit, plus the engine's dimension and a copy of the move history, so later
        // moves do not change the saved list.
        final TwoPlayerBoardGameState state = new TwoPlayerBoardGameState(TwoPlayerBoardGameSettings.onePlayer(
                GameSide.FIRST, match.getDifficulty(), TimeConstraints.NO_TIME), game.getDimension(),
                new ArrayList<>(match.getMoveHistory()));
        // The slot title is derived from the same settings that are saved, so it shows the
        // difficulty of the stored game.
        final String title = GameModule.describeDifficultyStars(new DifficultyConfig(new DifficultyConfig.Choice(state.settings)), match);
        final SaveLoadPanel panel = saveLoad.create(this, worldSize);
        // The request carries both the serialized bytes and the state object. It differs from the
        // load request in openLoad by its false flag and by taking this::back as its last argument
        // instead of this::load as its third.
        panel.loadState = new SaveLoadRequest(false, new GameSnapshot(title, serializer.toBytes(state), state), null, this::back);
        stack.push(panel);
    }

    /** The slots, loading the chosen game and going back to the board. */
    public void openLoad() {
        final SaveLoadPanel panel = saveLoad.create(this, worldSize);
        panel.loadState = new SaveLoadRequest(true, null, this::load, null);
        stack.push(panel);
    }

    public void load(GameSnapshot snapshot) {
        // The bytes are turned back into a state before anything else changes. The selection is
        // then cleared even if the engine rejects the loaded game.
        final TwoPlayerBoardGameState state = serializer.fromBytes(snapshot.data);
        selector.reset();
        if (game.loadGame(state.settings, state.dimension, state.moves)) {
            refreshView();
            // Pops until pop() returns null, which happens at an empty stack or at a root panel,
            // so the save/load panel and the menu under it both close.
            while (stack.pop() != null) {
                // back to the board
            }
        }
    }

    /**
     * newGame, rematch, refresh and surrender all reduce to restart.
     */
    @Override
    public void newGame() {
        restart();
    }

    @Override
    public void rematch() {
        restart();
    }

    @Override
    public void refresh() {
        restart();
    }

    /** Given up: the next game starts. */
    @Override
    public void surrender() {
        restart();
    }

    @Override
    public void undo() {
        selector.reset();
        // The view is redrawn only when match.undo() reports success, but the selection is cleared
        // either way.
        if (match.undo()) {
            refreshView();
        }
    }

    /**
     * back and onClose both pop one panel. PanelStack refuses to pop a root, so calling them on
     * the bare board does nothing.
     */
    @Override
    public void back() {
        stack.pop();
    }

    @Override
    public void onClose() {
        stack.pop();
    }
}
