/*
 * Builds and drives the game board as stacked scene2d layers: an untouchable group, an optional
 * border overlay, a background (a texture image or a square highlight board), the piece layer, an
 * optional front image and, on top, the focus cell grid. The nested BoardFactory holds every
 * dependency, and its create method builds a board for a dimension and seeds the square
 * highlights. A BoardLayout is rebuilt whenever the size changes, and every conversion between
 * cells and pixels reads it. The other methods wrap scaled scene2d actions and tasks that move,
 * flash, fade, bounce or reset piece views, which are looked up by piece id.
 */
package game.board.view;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

import app.util.Helpers;
import app.lines.config.AnimationConfig;
import app.lines.config.BoardState;
import app.lines.config.CellStyle;
import app.lines.dimens.LayoutBuilder;
import app.lines.event.BoardResizedEvent;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.geometry.Anchor;
import app.lines.geometry.Proportion;
import app.lines.grid.CellStore;
import app.lines.grid.SquareIndex;
import app.lines.layout.BoardLayout;
import app.lines.layout.CellMapper;
import app.lines.layout.LayoutSource;
import app.lines.layout.Point;
import app.lines.geometry.Size;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import app.lines.metrics.Metrics;
import app.lines.board.BoardItem;
import app.lines.piece.PieceAtCell;
import app.lines.action.RunAction;
import app.lines.task.Task;
import app.ui.tile.FlippableImage;
import app.lines.timing.Sizer;
import app.lines.ui.widget.GridBuilder;
import app.lines.ui.widget.LoadingOverlay;
import app.lines.ui.widget.PanelActor;
import app.lines.util.lazy.Lazy;

public final class Board<TYPE extends BoardItem>
        extends BoardBase<TYPE, Cell, Dimension> {

    public final Group group;
    public final Actor background;
    /**
     * Non-null only when the cell style names both a background asset and a front asset.
     */
    public final Actor frontImage;
    /**
     * Non-null only when animation is enabled in the animation config.
     */
    public final Actor overlay;
    /**
     * Non-null only when there is no background asset and the cell style is square; setHighlight
     * does nothing without it.
     */
    public final SquareBoard highlight;
    public final TileBoard<TYPE> pieces;
    public final BoardFactory<TYPE> config;
    public final CellGrid cellGrid;
    public final Logger logger;
    public Dimension dimension;
    /**
     * Rebuilt by updateLayout from the dimension, the piece size and the current width and height;
     * every pixel conversion casts it to LayoutSource.
     */
    public BoardLayout layout;

    private Board(BoardFactory<TYPE> config, Dimension dimension) {
        this.config = config;
        this.logger = config.context.create(Board.class);
        this.dimension = dimension;

        group = new Group();
        group.setTouchable(Touchable.disabled);

        addActor(group);

        // A background texture takes priority: when one is set, no square highlight board is
        // built, and a front image becomes possible.
        if (config.cellStyle.backgroundAsset != null) {
            Texture texture = Helpers.loadAsset(logger, config.assets, config.cellStyle.backgroundAsset, Texture.class);
            background = new Image(texture);
            this.highlight = null;

            if (config.cellStyle.frontAsset != null) {
                Texture frontTexture = Helpers.loadAsset(logger, config.assets, config.cellStyle.frontAsset, Texture.class);
                this.frontImage = new BoardFrontImage(this, frontTexture, config);
            } else {
                this.frontImage = null;
            }
        } else {
            frontImage = null;

            if (config.cellStyle.square) {
                this.highlight = new SquareBoard(config.highlightStyle, dimension);
            } else {
                this.highlight = null;
            }

            background = highlight;
        }

        if (config.animationConfig.enabled) {
            if (config.animationConfig.animated) {
                // The loading overlay takes its asset manager and logger factory from the grid
                // builder's providers, and each is checked for null before use.
                GridBuilder gridBuilder = this.config.gridBuilder;
                float borderSize = config.animationConfig.size;
                AssetManager manager = gridBuilder.assetsProvider.get();
                GridBuilder.checkNotNull(manager, 1);
                LoggerFactory loggerFactory = gridBuilder.loggerFactoryProvider.get();
                GridBuilder.checkNotNull(loggerFactory, 2);
                LoadingOverlay loadingOverlay = new LoadingOverlay(manager, loggerFactory, borderSize);
                loadingOverlay.active = false;
                loadingOverlay.rebuild();
                loadingOverlay.setTouchable(Touchable.disabled);
                this.overlay = loadingOverlay;
            } else {
                AnimationConfig animation = config.animationConfig;
                overlay = new PanelActor(animation.width, Helpers.argbToColor(animation.color));

                overlay.setTouchable(Touchable.disabled);
            }
            // scene2d draws children in the order they were added, so the overlay sits under the
            // background, the pieces, the front image and the cell grid.
            addActor(overlay);
        } else {
            overlay = null;
        }

        if (background != null) {
            addActor(background);
        }

        // Added after the background so pieces draw over it, and before the front image so that
        // image draws over the pieces.
        pieces = new TileBoard<>(this.config.pieceFactory, dimension, null);

        addActor(pieces);

        if (frontImage != null) {
            addActor(frontImage);
        }

        addListener(new BoardTouchListener(this));

        // Built before the cell grid exists and before any pixel conversion can run, because all
        // of those methods read layout.
        updateLayout();

        // Added last, so the focus cells sit above every other layer.
        cellGrid = new CellGrid(this.config.focusConfig, dimension);
        addActor(cellGrid);
    }

    public static Double boxDouble(double value) {
        return value;
    }

    public static Double wrapDouble(double value) {
        return value;
    }

    /**
     * Moves the actor so that its centre lands on pixelLocation: a 40 by 40 view sent to (100,
     * 200) gets moveTo(80, 180). The duration is scaled by the sizer, and the view is read from
     * the lazy holder now, not when the action runs.
     */
    public Action animateMoveTo(Lazy<? extends FlippableImage> actor,
                                Point pixelLocation,
                                float duration,
                                float cooldownDuration) {
        FlippableImage view = actor.get();

        float d = config.sizer.scale(duration);
        Action moveToAction = Actions.moveTo(pixelLocation.x - view.getWidth() / 2,
                pixelLocation.y - view.getHeight() / 2,
                d);

        // A positive cooldown appends a scaled delay after the move; zero or a negative value
        // returns the bare move.
        if (cooldownDuration > 0) {
            return Actions.sequence(moveToAction, Actions.delay(config.sizer.scale(cooldownDuration)));
        } else {
            return moveToAction;
        }
    }

    /**
     * The result depends on the current layout, so it changes after each resize.
     */
    public Point cellToPixel(Cell point) {
        return ((LayoutSource) layout).pointFor(point);
    }

    public Point pixelFor(Anchor point) {
        return ((LayoutSource) layout).pointAt(point.row, point.column);
    }

    @Override
    public Coordinate pixelToCoordinate(Point pixel) {
        LayoutSource source = (LayoutSource) layout;
        Size cellSize = source.size;
        Proportion proportion = source.proportion;
        // Removes the half-cell offsets and divides by the cell size. Example: 6 rows, 50-pixel
        // cells and zero offsets, so y = 310 gives row 6.2 and floor 6, which the snap below turns
        // into 5; y = 330 gives 6.6, which is left at 6 and rejected.
        float offsetX = proportion.columnOffset * cellSize.width / 2.0F;
        float row = (pixel.y - proportion.rowOffset * cellSize.height / 2.0F) / cellSize.height;
        float column = (pixel.x - offsetX) / cellSize.width;
        int rowIndex = (int) Math.floor(row);
        int columnIndex = (int) Math.floor(column);

        // Positions slightly outside the board snap to the nearest edge cell
        if (row >= dimension.getNumberOfRows() && row <= dimension.getNumberOfRows() + 0.4F) {
            rowIndex = dimension.getNumberOfRows() - 1;
        } else if (-0.4F <= row && row <= 0.0F) {
            rowIndex = 0;
        }
        if (column >= dimension.getNumberOfColumns() && column <= dimension.getNumberOfColumns() + 0.4F) {
            columnIndex = dimension.getNumberOfColumns() - 1;
        } else if (-0.4F <= column && column <= 0.0F) {
            columnIndex = 0;
        }

        // A position still outside the grid after snapping returns null rather than a cell.
        Cell cell = Cell.of(rowIndex, columnIndex);
        boolean inside = cell.getRow() >= 0 && cell.getRow() < dimension.getNumberOfRows()
                && cell.getColumn() >= 0 && cell.getColumn() < dimension.getNumberOfColumns();
        return inside ? cell : null;
    }

    /**
     * Reads the tile board's id index; pieceAt, pieceAtIndex, pieceViewAtIndex, actorForIndex and
     * actorAt read the same index.
     */
    public Actor pieceViewAt(int pieceId) {
        return pieces.itemsByIndex.get(pieceId);
    }

    public Action delayAction(float duration) {
        return Actions.delay(config.sizer.scale(duration));
    }

    public Action textAnimation(Anchor location, Color color1, Color color2, BitmapFont font, String text, double padding, double startingY, Size size, float duration) {
        // The anchor is mapped through the metrics before its pixel centre is read; the helper
        // receives the piece layer, a quarter of size.height and the scaled duration.
        Point pixel = pixelFor(config.cellFactory.mapAnchor(location));

        return Helpers.floatingTextAction(pieces, pixel, color1, color2, font, text, padding, startingY, size.height * 0.25f, config.sizer.scale(duration));
    }

    public FlippableImage pieceAt(int pieceId) {
        return pieces.itemsByIndex.get(pieceId);
    }

    /**
     * Returns a piece view to its resting state: all running actions, including a forever bounce,
     * are cleared, the view is centred on the cell and its scale is reset to 1. A null view is
     * ignored.
     */
    public void resetPiece(FlippableImage actor, Cell point) {
        if (actor == null) {
            return;
        }

        actor.clearActions();

        Point pixelLocation = ((LayoutSource) layout).pointFor(point);
        Helpers.placeCentre(actor, pixelLocation.x, pixelLocation.y);

        actor.setScale(1F);
    }

    /**
     * Builds a scaleTo whose target X scale is fromScale and whose target Y scale is toScale; both
     * lazy values are read when this method runs, not when the action starts.
     */
    public Action scaleAnimation(Lazy<Double> fromScale, Lazy<Double> toScale, float duration) {
        Action action = Actions.scaleTo(fromScale.get().floatValue(),
                toScale.get().floatValue(),
                config.sizer.scale(duration));

        return action;
    }

    public Action pauseAction(float duration) {
        return Actions.delay(config.sizer.scale(duration));
    }

    /**
     * Flashes at the cell's pixel centre after mapping the cell through the metrics; delay,
     * repeatDelay and recurring pass straight through, alongside the fixed values 3.0, a scaled
     * 0.4 and 3.
     */
    public Action flashCell(Cell point,
                            Color color,
                            double sizeFactor,
                            double delay,
                            double repeatDelay,
                            boolean recurring) {
        TileBoard<TYPE> pieces = this.pieces;
        Cell value = config.cellFactory.mapCell(point);
        Point pixelLocation = cellToPixel(value);
        // The flash size scales with the board: sizeFactor 0.1 on a board 480 pixels wide rounds
        // to 48.
        final double v = sizeFactor * boardSize().width;
        return Helpers.flashAction(pieces,
                pixelLocation, color, Math.round(v),
                delay, repeatDelay,
                3.0,
                config.sizer.scale(0.4f),
                3,
                recurring);
    }

    public Actor pieceViewAtIndex(int pieceId) {
        return pieces.itemsByIndex.get(pieceId);
    }

    /**
     * Fades to half alpha while shrinking to scale 0.4, then waits a scaled 10 units before the
     * sequence ends.
     */
    public Action fadeAndShrinkAnimation(float duration) {
        return Actions.sequence(Actions.parallel(Actions.alpha(.5f, config.sizer.scale(duration)),
                Actions.scaleTo(0.4f, 0.4f, config.sizer.scale(duration))),
                Actions.delay(config.sizer.scale(10)));
    }

    public FlippableImage pieceAtIndex(int pieceId) {
        return this.pieces.itemsByIndex.get(pieceId);
    }

    public Action bounceAnimation(Size size) {
        // The bounce height is a thirteenth of the width, and each half lasts sqrt(height) times a
        // scaled 0.08: width 65 gives a 5-unit hop, and each half lasts about 2.24 times that
        // scaled value.
        float unit = size.width / 13f;
        float bounceMultiplier = config.sizer.scale(.08f);
        float bounceHeight = unit;

        // Going up eases out while the Y scale squashes to 0.86; coming down eases in and restores
        // scale 1, so each cycle ends where it started.
        ParallelAction bounceUp = Actions.parallel(Actions.moveBy(0, bounceHeight, (float) Math.sqrt(bounceHeight) * bounceMultiplier, Interpolation.sineOut), Actions.scaleTo(1, .86f, (float) Math.sqrt(bounceHeight) * bounceMultiplier));
        ParallelAction bounceDown = Actions.parallel(Actions.moveBy(0, -bounceHeight, (float) Math.sqrt(bounceHeight) * bounceMultiplier, Interpolation.sineIn), Actions.scaleTo(1, 1, (float) Math.sqrt(bounceHeight) * bounceMultiplier));

        // Never finishes on its own: the actor keeps bouncing until its actions are cleared, for
        // example by resetPiece.
        return Actions.forever(Actions.sequence(bounceUp,
                bounceDown));
    }

    public Actor asSelfActorAlt() {
        return this;
    }

    public Actor asSelfView() {
        return this;
    }

    public Actor asSelfActor() {
        return this;
    }

    public Actor actorForIndex(int index) {
        return pieces.itemsByIndex.get(index);
    }

    public Actor actorAt(int index) {
        return pieces.itemsByIndex.get(index);
    }

    /**
     * Fades to transparent while shrinking to scale 0.1, then adds a short scaled delay of 0.05.
     */
    public Action fadeOutAnimation(float duration) {
        return Actions.sequence(Actions.parallel(Actions.fadeOut(config.sizer.scale(duration)),
                Actions.scaleTo(0.1f, 0.1f, config.sizer.scale(duration))), Actions.delay(config.sizer.scale(0.05f)));
    }

    public Task createNewPieceTask(PieceAtCell<TYPE, Cell> piece) {
        // in order to capture field value
        int pieceId = piece.pieceId;
        TYPE type = piece.type;
        Cell cell = piece.cell;
        // The piece is added to the tile board only when the task runs; the description names its
        // type and id.
        return new RunAction(() -> pieces.addItem(cell, type, pieceId),
                "New piece for type " + type + " pieceId " + pieceId);
    }

    public Task createResetTask(int pieceId, Cell location) {
        // The view is looked up when the task is created, not when it runs; an id with no view
        // yields a task that does nothing.
        FlippableImage piece = this.pieces.itemsByIndex.get(pieceId);
        return new RunAction(() -> resetPiece(piece, location), "Reset for " + pieceId);
    }

    public void setHighlight(Cell point, int value) {
        if (highlight == null) {
            return;
        }

        SquareBoard highlight = this.highlight;
        SquareIndex squareIndex = highlight.squareIndex;
        // The texture is reloaded only when the stored value changes, so setting the same value
        // again costs no texture load.
        if (squareIndex.values[Helpers.cellIndex(point, squareIndex.dimension)] != value) {
            squareIndex.values[Helpers.cellIndex(point, squareIndex.dimension)] = value;
            CellStore<Image> squares = highlight.squares;
            Helpers.setTexture(squares.items.get(Helpers.cellIndex(point, squares.dimension)),
                    highlight.loadSquareTexture(point));
        }
    }

    public final void updateLayout() {
        Size size = new Size(getWidth(), getHeight());
        // Must run after every change of size or dimension, because every cell-to-pixel method
        // reads this layout.
        layout = config.boardLayoutFactory.layoutFor(dimension, config.pieceSource.size, size);
    }

    @Override
    public void sizeChanged() {
        logger.debug("Size changed %s %s", getWidth(), getHeight());

        group.setBounds(0, 0, getWidth(), getHeight());

        pieces.setBounds(0, 0, getWidth(), getHeight());

        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
        }

        // cellGrid is the last field assigned in the constructor, so it is checked for null here.
        if (cellGrid != null) {
            cellGrid.setBounds(0, 0, getWidth(), getHeight());
        }

        if (frontImage != null) {
            frontImage.setBounds(0, 0, getWidth(), getHeight());
        }

        if (overlay != null) {
            Actor actor = overlay;
            int pad = config.animationConfig.size;
            // The overlay extends past the board by the animation size on each side: a pad of 8 on
            // a 400 by 300 board gives bounds (-8, -8, 416, 316).
            actor.setBounds(-pad, -pad, getWidth() + pad * 2, getHeight() + pad * 2);
        }

        // The layout is rebuilt before super.sizeChanged runs and before the resize event is
        // posted, so code run at either point reads the new layout.
        updateLayout();

        super.sizeChanged();

        config.eventBus.post(new BoardResizedEvent());
    }

    @Override
    public Size boardSize() {
        return ((LayoutSource) layout).size;
    }

    /**
     * Rebuilds every piece view from a board state; a null state leaves the board untouched.
     */
    @Override
    public void updateBoard(BoardState<TYPE, Cell, Dimension> pieces) {
        if (pieces == null) {
            return;
        }

        Helpers.newToken();

        TileBoard<TYPE> tileBoard = this.pieces;
        tileBoard.clear();

        CellStore<FlippableImage<TYPE>> itemStore = tileBoard.cellGrid;
        // Every slot of the cell store is set to null, not only the occupied ones, so no old view
        // is left in a cell that is now empty.
        for (int i = 0, size = itemStore.dimension.getSize(); i < size; ++i) {
            itemStore.items.set(i, null);
        }

        tileBoard.itemsByIndex.clear();

        for (Cell point : tileBoard.dimension) {
            if (pieces.isEmpty(point)) {
                continue;
            }

            TYPE type = pieces.itemAt(point);

            FlippableImage<TYPE> image = new FlippableImage<>(tileBoard.params.itemFactory, type);

            tileBoard.cellGrid.put(point, image);

            image.setTouchable(Touchable.disabled);

            int pieceId = pieces.pieceIdAt(point);
            tileBoard.itemsByIndex.put(pieceId, image);

            tileBoard.addActor(image);
        }

        tileBoard.relayoutCells();
    }

    @Override
    public float getOffsetX() {
        return getX() + 20;
    }

    @Override
    public float getBorderWidth() {
        // Matches the overlay padding used in sizeChanged: the animation size when an overlay
        // exists, otherwise 0.
        if (overlay != null) {
            return config.animationConfig.size;
        } else {
            return 0;
        }
    }

    @Override
    public float getPadding() {
        return config.layoutBuilder.padding();
    }

    /**
     * Holds the piece width and height as a Proportion; its size feeds the layout builds of both
     * Board and CellGrid.
     */
    public static final class PixelSize {
        public final Proportion size;

        public PixelSize(float width, float height) {
            this.size = new Proportion(width, height);
        }
    }

    /**
     * Holds every dependency a board needs; the Board constructor reads them through its config
     * field, so one factory can build many boards.
     */
    public static class BoardFactory<TYPE extends BoardItem> implements BoardBase.Factory {
        public final PixelSize pieceSource;
        public final AssetManager assets;
        public final CellStyle cellStyle;
        public final LoggerFactory context;
        public final Metrics cellFactory;
        public final AnimationConfig animationConfig;
        public final LayoutBuilder layoutBuilder;
        public final EventBus<GameEvent> eventBus;
        public final TileBoard.Params<TYPE> pieceFactory;
        public final GridBuilder gridBuilder;
        public final CellMapper boardLayoutFactory;
        public final CellGrid.CellGridConfig focusConfig;
        public final Sizer sizer;
        public final SquareBoard.Params highlightStyle;

        public BoardFactory(LoggerFactory context,
                            TileBoard.Params<TYPE> pieceFactory,
                            Metrics cellFactory,
                            Sizer sizer,
                            AssetManager assets,
                            CellStyle cellStyle,
                            PixelSize pieceSource,
                            SquareBoard.Params highlightStyle,
                            PieceScaler<TYPE> pieceScaler,
                            AnimationConfig animationConfig,
                            CellGrid.CellGridConfig focusConfig,
                            EventBus<GameEvent> eventBus,
                            GridBuilder gridBuilder,
                            LayoutBuilder layoutBuilder,
                            CellMapper boardLayoutFactory) {
            this.context = context;
            this.pieceFactory = pieceFactory;
            this.cellFactory = cellFactory;
            this.sizer = sizer;
            this.assets = assets;
            this.cellStyle = cellStyle;
            this.pieceSource = pieceSource;
            this.highlightStyle = highlightStyle;
            this.animationConfig = animationConfig;
            this.focusConfig = focusConfig;
            this.eventBus = eventBus;
            this.gridBuilder = gridBuilder;
            this.layoutBuilder = layoutBuilder;
            this.boardLayoutFactory = boardLayoutFactory;
        }

        @Override
        public BoardBase create(DimensionType baseSize) {
            // Only a Dimension is accepted; any other DimensionType fails this cast with a
            // ClassCastException.
            Dimension size = (Dimension) baseSize;

            Board<TYPE> board = new Board<>(this, size);

            // With an indexer, each cell's highlight is seeded from its index; boards without a
            // square highlight board ignore these calls.
            if (cellStyle.indexer != null) {
                CellIndexer indexer = cellStyle.indexer;
                for (Cell cell : size) {
                    board.setHighlight(cell, indexer.indexOf(cell, size));
                }
            }

            return board;
        }
    }
}
