/*
 * Builds and drives the side panel of a lines game and answers the board view callbacks that the
 * game core sends. GameLayout owns the panel's actors: background, panel, status label, two
 * shadowed counters, a row of preview piece images, and two invisible hit areas. undo() copies
 * line length, piece count and next colors from LinesBoard into that panel. It also compares the
 * piece count with the stored score for the current difficulty and posts GameOverEvent once per
 * crossing. showDialog() and onBack() show and hide a dark overlay plus a centred label on the
 * stage given to setBoardListener. layout() sizes the preview images through getStarWidth, which
 * reads that stage, so setBoardListener has to run before the first layout.
 */
package app.lines;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import app.lines.ai.DifficultyMapper;
import app.lines.level.Difficulty;
import lines.core.config.BoardConfig;
import app.lines.session.LinesBoard;
import app.lines.session.ScoreStore;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.event.GameEventType;
import app.lines.event.GameOverEvent;
import app.lines.event.NewGameEvent;
import app.lines.event.ResetEvent;
import app.lines.geometry.Bounds;
import app.lines.geometry.Size;
import app.lines.graphics.ColorHelper;
import app.palette.Palette;
import app.lines.util.callback.CallbackRegistry;
import app.lines.layout.AlignmentAnchor;
import app.lines.layout.AlignmentSide;
import app.lines.layout.LayoutAxis;
import app.locale.Localizer;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import app.lines.score.ScoreFormatter;
import app.lines.state.GameClock;
import app.lines.ui.LabelFactory;
import app.ui.tile.NameProvider;
import app.lines.ui.input.ActionCallback;
import app.lines.ui.input.ClickListener;
import app.lines.ui.widget.BaseBoard;
import app.lines.ui.widget.PanelActor;
import game.board.view.BoardBase;
import game.board.view.BoardView;
import game.board.view.BoardViewFactory;
import game.board.view.IntBox;
import app.util.Checks;
import app.util.Helpers;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts one LinesBoard and its score data to the BoardView callbacks; most game state lives in
 * the injected collaborators. Its own state is the stage reference, the game-over label and the
 * warned flag. Several callbacks are empty.
 */
@AutoFactory
public class LinesGamePresenter implements BoardView {

    /**
     * Packed color for GameLayout's background actor, which layout() stretches to the full widget
     * size.
     */
    public static final int DIM_OVERLAY_COLOR = ColorHelper.argb(100, 244, 244, 244);

    /**
     * Color for the counter text, the status label and the bottom counter while the piece count
     * stays within the stored score.
     */
    public static final int HIGHLIGHT_COLOR = ColorHelper.rgb(181, 214, 245);

    /**
     * Returned by the status label's color supplier, so the status text uses the same color as the
     * highlight.
     */
    public static final int HIGHLIGHT_TEXT_COLOR = HIGHLIGHT_COLOR;
    /**
     * Color for the bottom counter once the piece count is above the stored score, or when no
     * score is stored.
     */
    public static final int DISABLED_COLOR = Palette.DISABLED;

    /**
     * Source of the line length, the piece count and the next colors that undo() shows.
     */
    public final LinesBoard gameState;

    /**
     * Its value is read as the text color of the game-over label at the moment showDialog creates
     * it.
     */
    public final IntBox settings;
    public final ScoreStore highScores;
    /**
     * The side panel whose widget getOverlayTiles returns; it is laid out again on every
     * BOARD_RESIZED event.
     */
    public final GameLayout board;
    public final LabelFactory boardHelper;
    public final Localizer localizer;
    /**
     * Stage-sized panel in black at 60 percent alpha; it stays hidden until a finished clock
     * reaches showDialog.
     */
    public final Actor overlay;
    public final EventBus<GameEvent> eventBus;
    /**
     * get().getDifficulty() picks which stored score undo() compares against and which level the
     * bottom-counter click selects.
     */
    public final ScoreFormatter difficultyHolder;

    /**
     * Null until setBoardListener runs; showDialog skips all stage work while it is null.
     */
    public BoardBase<?, ?, ?> stage;

    /**
     * Latches after GameOverEvent is posted, so repeated updates above the stored score post it
     * only once. It clears when the count drops back within the stored score.
     */
    public boolean warned;
    /**
     * At most one game-over label is attached at a time; showDialog removes the old one before it
     * creates the next.
     */
    public Label gameOverLabel;

    public LinesGamePresenter(
            @Provided LoggerFactory loggerFactory,
            @Provided AssetManager assets,
            @Provided NameProvider<LinesPieceType> textures,
            @Provided LabelFactory labels,
            @Provided LinesBoard gameState,
            @Provided BoardConfig config,
            @Provided CallbackRegistry<Difficulty> controller,
            @Provided Localizer localizer,
            @Provided IntBox settings,
            @Provided EventBus<GameEvent> eventHub,
            @Provided ScoreStore highScores,
            @Provided ScoreFormatter scoreFormatter) {
        this.gameState = gameState;
        this.settings = settings;
        this.highScores = highScores;
        this.difficultyHolder = scoreFormatter;
        this.eventBus = eventHub;

        // Posts ResetEvent before NewGameEvent and then restarts through the controller, so
        // subscribers see the reset before the new game begins. Clicks on the status label's touch
        // area run this action.
        Runnable newGameAction = () -> {
            eventHub.post(new ResetEvent());
            eventHub.post(new NewGameEvent());
            controller.get().restart();
        };

        // The preview row gets one image per config.minLineLength. The bottom-counter click
        // selects the difficulty mapped from the current score formatter, passing false. Piece
        // size comes from getStarWidth through the provider.
        this.board = new GameLayout(
                loggerFactory.create(LinesGamePresenter.class),
                textures,
                assets,
                labels,
                config.minLineLength,
                newGameAction,
                () -> controller.get().select(
                        DifficultyMapper.map(scoreFormatter.get().getDifficulty()),
                        false),
                this::getStarWidth
        );

        this.localizer = localizer;
        this.boardHelper = labels;
        // The overlay must start hidden, because setBoardListener adds it to the stage and brings
        // it to the front.
        this.overlay = new PanelActor(0, Checks.withAlpha(Color.BLACK, 0.6f));
        overlay.setVisible(false);

        // Only BOARD_RESIZED is handled; every other event type falls through the switch
        // untouched.
        eventHub.subscribe(event -> {
            switch (event.getType()) {
                case BOARD_RESIZED:
                    board.layout();
                    break;
            }
        });
    }

    /**
     * Empty, so settings changes have no effect on this view.
     */
    @Override
    public void saveSetting(GameSettingsType settings, String value) {
    }

    /**
     * Of all the match details, only the right side's level is used: its star description replaces
     * the status text.
     */
    @Override
    public void startMatch(
            String leftName, AIDifficulty leftLevel, Integer leftBoard,
            String rightName, AIDifficulty rightLevel, Integer rightBoard) {

        board.statusLabel.setText(rightLevel.getStarDescription());
    }

    /**
     * Empty, so time limits are not shown.
     */
    @Override
    public void setTimeLimit(boolean timeLimitEnabled, int hours, int minutes) {
    }

    /**
     * Does nothing unless the clock reports it is over. A clock that is still running leaves the
     * overlay and label as they are.
     */
    @Override
    public void showDialog(GameClock clock, Integer playerIndex) {
        if (clock.isOver()) {
            String label = localizer.localize("board_common", "Game Over!");

            overlay.setVisible(true);
            overlay.toFront();

            // Removing the previous label first keeps repeated game-over calls from stacking
            // labels on the stage.
            if (gameOverLabel != null) {
                gameOverLabel.remove();
            }

            // The color is read once, when the label is created.
            int textColor = settings.value;
            // The big font must be loaded before the label is built.
            Helpers.checkNotNull(boardHelper.localizer.bigFont);
            gameOverLabel = boardHelper.createLabel(label, boardHelper.localizer.bigFont, () -> textColor);

            // Without a stage the label is created but never attached, so nothing shows.
            if (stage != null) {
                stage.addActor(gameOverLabel);
            }

            if (stage != null) {
                // The overlay is resized on each call, so it covers the stage at its current size
                // and not at its size when it was attached.
                overlay.setSize(stage.getWidth(), stage.getHeight());

                if (gameOverLabel != null) {
                    Helpers.placeCentre(gameOverLabel, stage.getWidth() / 2, stage.getHeight() / 2);
                }

                // This runs after overlay.toFront(), so the label ends up drawn above the overlay.
                gameOverLabel.toFront();
            }
        }
    }

    @Override
    public void setSoundEnabled(boolean music, boolean sound) {
    }

    /**
     * Returns a new, empty BaseBoard on every call, unlike getOverlayTiles.
     */
    @Override
    public BaseBoard getBoardTiles() {
        return new BaseBoard();
    }

    /**
     * Hides the overlay and detaches the label. The field keeps the detached label, and a second
     * remove on a label with no parent changes nothing.
     */
    @Override
    public void onBack() {
        overlay.setVisible(false);

        if (gameOverLabel != null) {
            gameOverLabel.remove();
        }
    }

    @Override
    public void reset() {
    }

    /**
     * The overlay is placed at the stage origin and raised above existing actors. Its size is set
     * only later, in showDialog.
     */
    @Override
    public void setBoardListener(BoardBase<?, ?, ?> stage) {
        this.stage = stage;
        this.stage.addActor(overlay);
        overlay.setPosition(0, 0);
        overlay.toFront();
    }

    @Override
    public void setSideEnabled(GameSide side, boolean show, boolean toggle) {
    }

    /**
     * Returns the same GameLayout widget on every call, so callers share one panel.
     */
    @Override
    public BaseBoard getOverlayTiles() {
        return board.widget;
    }

    /**
     * Refreshes the panel from the game state. The top counter shows the line length and the
     * bottom counter shows the piece count. The bottom counter's color then shows whether the
     * count is still within the stored score for the current difficulty.
     */
    @Override
    public void undo() {
        board.topCounter.setValue(gameState.getLineLength());
        ShadowedLabel totalCounter = board.bottomCounter;
        totalCounter.setValue(gameState.getPieceCount());

        AIDifficulty difficulty = difficultyHolder.get().getDifficulty();
        Long recordScore = highScores.getScore(difficulty);

        // Example with a stored score of 40: a count of 38 stays highlighted. A count of 41 turns
        // the counter to DISABLED_COLOR and posts one GameOverEvent, and a later 42 posts nothing
        // more. With no stored score, the else branch always runs.
        if (recordScore != null && gameState.getPieceCount() <= recordScore) {
            warned = false;
            totalCounter.setColors(HIGHLIGHT_COLOR);
        } else {
            if (!warned) {
                eventBus.post(new GameOverEvent());
            }

            warned = true;
            totalCounter.setColors(DISABLED_COLOR);
        }

        GameLayout layout = board;
        // getNextColors must hold at least as many entries as there are preview images
        // (minLineLength). Each color becomes its small piece type, and the texture is loaded
        // through the asset manager.
        List<LinesPieceColor> nextColors = gameState.getNextColors();
        int count = layout.pieceImages.size();

        for (int i = 0; i < count; i++) {
            Image image = layout.pieceImages.get(i);
            LinesPieceType type = LinesPieceType.smallTypeFromColor(nextColors.get(i));
            Helpers.setTexture(image, Helpers.loadAsset(
                    layout.skin, layout.assetManager, layout.pieceTextures.getName(type), Texture.class));
        }
    }

    /**
     * Three quarters of the stage board width; a board 400 wide gives 300. layout() uses this for
     * each preview image's side and, times 1.3, for the spacing between images. It needs stage to
     * be set.
     */
    public Float getStarWidth() {
        return stage.boardSize().width * 0.75f;
    }

    /**
     * Holds the actors of the side panel and places them; a wide screen gets a vertical stack, any
     * other screen a horizontal strip.
     */
    public static final class GameLayout {
        /**
         * Root group for every actor in the panel. Children draw in the order they are added, so
         * background and panel sit beneath the rest.
         */
        public final BaseBoard widget;

        public final Actor background;
        public final Label statusLabel;
        /**
         * Invisible actor that layout() fits around the status label, 10 units larger; a click on
         * it runs the new-game handler.
         */
        public final Actor touchArea;
        public final List<Image> pieceImages;
        public final Actor panel;
        public final ShadowedLabel topCounter;
        public final ShadowedLabel bottomCounter;
        /**
         * Invisible actor that layout() fits around the bottom counter's label; a click on it runs
         * the select handler.
         */
        public final Actor clickArea;
        public final Logger skin;
        /**
         * Passed into every Helpers.loadAsset call together with the asset manager.
         */
        public final NameProvider<LinesPieceType> pieceTextures;
        public final AssetManager assetManager;

        /**
         * Records whether the preview images were last faded out; toggleDim flips it.
         */
        public boolean dimmed;

        /**
         * Called again for every image on every layout, so piece sizes follow the current board
         * width.
         */
        public final Provider<Float> cellSizeSupplier;

        public GameLayout(
                Logger skin,
                NameProvider<LinesPieceType> pieceTextures,
                AssetManager assets,
                LabelFactory labels,
                int minLineLength,
                Runnable clickHandler,
                Runnable selectHandler,
                Provider<Float> cellSizeSupplier) {

            this.widget = new BaseBoard();
            this.skin = skin;
            this.pieceTextures = pieceTextures;
            this.assetManager = assets;
            this.cellSizeSupplier = cellSizeSupplier;

            // Font for both counters; it is loaded here through the same helper as the piece
            // textures.
            BitmapFont smallFont = Helpers.loadAsset(skin, assets, "digital7.fnt", BitmapFont.class);

            background = new PanelActor(0, Helpers.argbToColor(DIM_OVERLAY_COLOR));
            panel = new PanelActor(0, Helpers.argbToColor(Palette.PANEL));
            widget.addActor(background);
            widget.addActor(panel);

            Color color = Helpers.argbToColor(HIGHLIGHT_COLOR);

            // Starts with the EXPERT star description until startMatch replaces it.
            statusLabel = labels.createLabel(
                    AIDifficulty.EXPERT.getStarDescription(),
                    labels.localizer.getSmallFont(),
                    () -> HIGHLIGHT_TEXT_COLOR);

            touchArea = new Actor();

            widget.addActor(statusLabel);
            widget.addActor(touchArea);
            touchArea.addListener(new ClickListener(clickHandler));

            pieceImages = new ArrayList<>();
            // Each preview image starts with the GREEN_GROWN texture until undo() sets the real
            // next colors. A minLineLength of 0 leaves the row empty.
            Texture texture = Helpers.loadAsset(skin, assets, pieceTextures.getName(LinesPieceType.GREEN_GROWN), Texture.class);

            for (int i = 0; i < minLineLength; i++) {
                Image image = new Image(texture);
                widget.addActor(image);
                // A click on any preview image fades or restores the whole row, not just that
                // image.
                image.addListener(new ClickListener(this::toggleDim));
                pieceImages.add(image);
            }

            topCounter = new ShadowedLabel(labels, smallFont, color, widget, 2, false, 0.2f);
            bottomCounter = new ShadowedLabel(labels, smallFont, color, widget, 6, false, 0.2f);


            // Both bottom counter labels let touches through, so clicks over them reach clickArea,
            // which is added after them and fitted around the label.
            bottomCounter.shadowLabel.setTouchable(Touchable.disabled);
            bottomCounter.label.setTouchable(Touchable.disabled);

            clickArea = new Actor();
            widget.addActor(clickArea);
            clickArea.addListener(new ClickListener(selectHandler));

            // The panel is laid out again whenever the widget runs its action callbacks, as well
            // as on resize events.
            ActionCallback actionCallback = source -> layout();

            widget.actionCallbacks.add(actionCallback);
        }

        /**
         * Starts a 0.2 second fade, to alpha 0.03 when not dimmed and back to 1 when dimmed, then
         * flips the flag so the next click reverses it.
         */
        public void toggleDim() {
            for (Image image : pieceImages) {
                image.addAction(Actions.alpha(dimmed ? 1f : 0.03f, 0.2f));
            }

            dimmed = !dimmed;
        }

        /**
         * Stretches the background to the widget and then places every actor. The MID and TRAILING
         * checks shift a coordinate by half or the whole extent, depending on the sides that
         * origin() and opposite() report, so the fixed offsets work for any anchor.
         */
        public void layout() {
            AlignmentSide middle = AlignmentSide.MID;
            AlignmentSide end = AlignmentSide.TRAILING;

            Size size = Helpers.bounds(widget);
            background.setSize(size.width, size.height);

            Size backgroundSize = Helpers.bounds(background);

            AlignmentAnchor leftTop = AlignmentAnchor.origin();
            AlignmentAnchor rightBottom = AlignmentAnchor.opposite();

            LayoutAxis backgroundHorizontal = new LayoutAxis(
                    backgroundSize.width, leftTop.horizontal, size.width, rightBottom.horizontal);

            LayoutAxis backgroundVertical = new LayoutAxis(
                    backgroundSize.height, leftTop.vertical, size.height, rightBottom.vertical);

            Helpers.placeCentre(background, backgroundHorizontal.position(), backgroundVertical.position());

            // On wide screens every item is centred horizontally at offset 0 and stacked at fixed
            // distances from the top (350, 200, 20) or from the bottom (50).
            if (Helpers.isWideScreen()) {
                statusLabel.setAlignment(Align.center);

                Size topBounds = topCounter.getBounds();
                LayoutAxis topHorizontal = new LayoutAxis(
                        topBounds.width, leftTop.horizontal, size.width, rightBottom.horizontal);

                float x = topHorizontal.withOffset(0);
                // Example: a widget 1000 high and a counter 40 high give 1000 - 40 - 350 = 610
                // before the anchor corrections.
                float y = size.height - topBounds.height - 350f;

                if (rightBottom.vertical == middle) {
                    y -= size.height / 2;
                } else if (rightBottom.vertical == end) {
                    y -= size.height;
                }

                if (leftTop.vertical == middle) {
                    y += topBounds.height / 2;
                } else if (leftTop.vertical == end) {
                    y += topBounds.height;
                }

                Helpers.placeCentre(topCounter.shadowLabel, x, y);
                Helpers.placeCentre(topCounter.label, x, y);

                Size bottomBounds = bottomCounter.getBounds();
                LayoutAxis bottomHorizontal = new LayoutAxis(
                        bottomBounds.width, leftTop.horizontal, size.width, rightBottom.horizontal);

                x = bottomHorizontal.withOffset(0);
                y = 50f;

                if (rightBottom.vertical == middle) {
                    y -= size.height / 2;
                } else if (rightBottom.vertical == end) {
                    y -= size.height;
                }

                if (leftTop.vertical == middle) {
                    y += bottomBounds.height / 2;
                } else if (leftTop.vertical == end) {
                    y += bottomBounds.height;
                }

                Helpers.placeCentre(bottomCounter.shadowLabel, x, y);
                Helpers.placeCentre(bottomCounter.label, x, y);

                Actor bounds = bottomCounter.label;
                // The click area follows the label's current bounds with a 10 unit margin, so it
                // must be refitted after every placement.
                Checks.fitAround(clickArea, bounds, 10);

                Size statusBounds = Helpers.bounds(statusLabel);

                LayoutAxis statusHorizontal = new LayoutAxis(
                        statusBounds.width, leftTop.horizontal, size.width, rightBottom.horizontal);

                x = statusHorizontal.withOffset(0);
                y = size.height - statusBounds.height - 200f;

                if (rightBottom.vertical == middle) {
                    y -= size.height / 2;
                } else if (rightBottom.vertical == end) {
                    y -= size.height;
                }

                if (leftTop.vertical == middle) {
                    y += statusBounds.height / 2;
                } else if (leftTop.vertical == end) {
                    y += statusBounds.height;
                }

                Helpers.placeCentre(statusLabel, x, y);

                bounds = statusLabel;
                Checks.fitAround(touchArea, bounds, 10);

                // Images are centred on the middle index. With 5 images the midpoint is 2 and the
                // offsets are -2 to 2 cells. With 4 images they are -2 to 1.
                int count = pieceImages.size();
                int midpoint = count / 2;

                // Spacing is 1.3 times the piece size: a star width of 300 gives 390 between image
                // centres, so the pieces do not touch.
                float cellSize = cellSizeSupplier.get() * 1.3f;

                for (int i = 0; i < count; i++) {
                    Actor image = pieceImages.get(i);
                    float dimension = cellSizeSupplier.get();
                    image.setSize(dimension, dimension);

                    float width = image.getWidth();
                    float height = image.getHeight();

                    LayoutAxis pieceHorizontal = new LayoutAxis(
                            width, leftTop.horizontal, size.width, rightBottom.horizontal);

                    float imageX = pieceHorizontal.withOffset(cellSize * (i - midpoint));
                    float imageY = size.height - height - 20f;

                    if (rightBottom.vertical == middle) {
                        imageY -= size.height / 2;
                    } else if (rightBottom.vertical == end) {
                        imageY -= size.height;
                    }

                    if (leftTop.vertical == middle) {
                        imageY += height / 2;
                    } else if (leftTop.vertical == end) {
                        imageY += height;
                    }

                    Helpers.placeCentre(image, imageX, imageY);
                }

                // The spans of the images' left and top edges give the bounds whose centre X is
                // applied to the panel before its size is read.
                Bounds panelBounds = Bounds.of(
                        Checks.span(Checks.lefts(pieceImages)),
                        Checks.span(Checks.tops(pieceImages)));

                Checks.setX(panel, panelBounds.centerX);

                Size panelSize = Helpers.bounds(panel);

                LayoutAxis panelHorizontal = new LayoutAxis(
                        panelSize.width, leftTop.horizontal, size.width, rightBottom.horizontal);

                x = panelHorizontal.withOffset(0);
                y = size.height - panelSize.height - 20f;

                if (rightBottom.vertical == middle) {
                    y -= size.height / 2;
                } else if (rightBottom.vertical == end) {
                    y -= size.height;
                }

                if (leftTop.vertical == middle) {
                    y += panelSize.height / 2;
                } else if (leftTop.vertical == end) {
                    y += panelSize.height;
                }

                Helpers.placeCentre(panel, x, y);
            } else {
                statusLabel.setAlignment(Align.left);

                Size topBounds = topCounter.getBounds();

                LayoutAxis topVertical = new LayoutAxis(
                        topBounds.height, leftTop.vertical, size.height, rightBottom.vertical);

                float x = 20f;

                if (rightBottom.horizontal == middle) {
                    x -= size.width / 2;
                } else if (rightBottom.horizontal == end) {
                    x -= size.width;
                }

                if (leftTop.horizontal == middle) {
                    x += topBounds.width / 2;
                } else if (leftTop.horizontal == end) {
                    x += topBounds.width;
                }

                float y = topVertical.position();

                Helpers.placeCentre(topCounter.shadowLabel, x, y);
                Helpers.placeCentre(topCounter.label, x, y);

                Size bottomBounds = bottomCounter.getBounds();

                LayoutAxis bottomVertical = new LayoutAxis(
                        bottomBounds.height, leftTop.vertical, size.height, rightBottom.vertical);

                // Example: a widget 800 wide and a counter 60 wide give 800 - 60 - 20 = 720 before
                // the anchor corrections.
                x = size.width - bottomBounds.width - 20f;

                if (rightBottom.horizontal == middle) {
                    x -= size.width / 2;
                } else if (rightBottom.horizontal == end) {
                    x -= size.width;
                }

                if (leftTop.horizontal == middle) {
                    x += bottomBounds.width / 2;
                } else if (leftTop.horizontal == end) {
                    x += bottomBounds.width;
                }

                y = bottomVertical.position();

                Helpers.placeCentre(bottomCounter.shadowLabel, x, y);
                Helpers.placeCentre(bottomCounter.label, x, y);

                Actor bounds = bottomCounter.label;
                Checks.fitAround(clickArea, bounds, 10);

                Size statusBounds = Helpers.bounds(statusLabel);

                LayoutAxis statusVertical = new LayoutAxis(
                        statusBounds.height, leftTop.vertical, size.height, rightBottom.vertical);

                x = 110f;

                if (rightBottom.horizontal == middle) {
                    x -= size.width / 2;
                } else if (rightBottom.horizontal == end) {
                    x -= size.width;
                }

                if (leftTop.horizontal == middle) {
                    x += statusBounds.width / 2;
                } else if (leftTop.horizontal == end) {
                    x += statusBounds.width;
                }

                y = statusVertical.position();
                Helpers.placeCentre(statusLabel, x, y);

                bounds = statusLabel;
                Checks.fitAround(touchArea, bounds, 10);

                int count = pieceImages.size();
                int midpoint = count / 2;

                // Same spacing rule as the wide branch, but here each image also gets its vertical
                // position from its own axis.
                float cellSize = cellSizeSupplier.get() * 1.3f;

                for (int i = 0; i < count; i++) {
                    Actor image = pieceImages.get(i);

                    float dimension = cellSizeSupplier.get();
                    image.setSize(dimension, dimension);

                    float width = image.getWidth();
                    float height = image.getHeight();

                    LayoutAxis pieceHorizontal = new LayoutAxis(
                            width, leftTop.horizontal, size.width, rightBottom.horizontal);

                    LayoutAxis pieceVertical = new LayoutAxis(
                            height, leftTop.vertical, size.height, rightBottom.vertical);

                    float imageX = pieceHorizontal.withOffset(cellSize * (i - midpoint));
                    float imageY = pieceVertical.position();

                    Helpers.placeCentre(image, imageX, imageY);
                }

                Bounds panelBounds = Bounds.of(
                        Checks.span(Checks.lefts(pieceImages)),
                        Checks.span(Checks.tops(pieceImages)));

                Checks.setX(panel, panelBounds.centerX);

                Size panelSize = Helpers.bounds(panel);

                LayoutAxis panelHorizontal = new LayoutAxis(
                        panelSize.width, leftTop.horizontal, size.width, rightBottom.horizontal);

                LayoutAxis panelVertical = new LayoutAxis(
                        panelSize.height, leftTop.vertical, size.height, rightBottom.vertical);

                // The panel is placed by both axes' positions, which sets both of its coordinates.
                Helpers.placeCentre(panel, panelHorizontal.position(), panelVertical.position());
            }
        }

    }

    /**
     * Creates {@link LinesGamePresenter} instances from the injected dependencies.
     */
    public static final class LinesGamePresenterFactory implements BoardViewFactory {

        /**
         * Holds one provider per constructor dependency; createView asks each one on every call.
         */
        public final BoardDeps provider;

        public LinesGamePresenterFactory(BoardDeps provider) {
            this.provider = provider;
        }

        /**
         * Fetches the twelve dependencies and checks each for null with its position 1 to 12,
         * which matches the constructor's parameter order. The locals are passed by position, so
         * animationQueue becomes the localizer, boardSync the settings and pieceSource the score
         * store.
         */
        @Override
        public BoardView createView(Size viewport) {
            BoardDeps provider = this.provider;

            LoggerFactory logger = provider.loggerFactory.get();
            BoardDeps.checkNotNull(logger, 1);
            AssetManager assets = provider.assets.get();
            BoardDeps.checkNotNull(assets, 2);
            NameProvider<LinesPieceType> textures = provider.pieceTypes.get();
            BoardDeps.checkNotNull(textures, 3);
            LabelFactory labels = provider.labelFactory.get();
            BoardDeps.checkNotNull(labels, 4);
            LinesBoard gameState = provider.boardState.get();
            BoardDeps.checkNotNull(gameState, 5);
            BoardConfig config = provider.config.get();
            BoardDeps.checkNotNull(config, 6);
            CallbackRegistry<Difficulty> boardEvents = provider.boardEvents.get();
            BoardDeps.checkNotNull(boardEvents, 7);
            Localizer animationQueue = provider.animationQueue.get();
            BoardDeps.checkNotNull(animationQueue, 8);
            IntBox boardSync = provider.boardSync.get();
            BoardDeps.checkNotNull(boardSync, 9);
            EventBus<GameEvent> eventHub = provider.eventHub.get();
            BoardDeps.checkNotNull(eventHub, 10);
            ScoreStore pieceSource = provider.pieceSource.get();
            BoardDeps.checkNotNull(pieceSource, 11);
            ScoreFormatter scoreFormatter = provider.scoreFormatter.get();
            BoardDeps.checkNotNull(scoreFormatter, 12);

            return new LinesGamePresenter(logger, assets, textures, labels, gameState, config,
                    boardEvents, animationQueue, boardSync, eventHub, pieceSource,
                    scoreFormatter);
        }
    }
}
