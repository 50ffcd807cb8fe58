/*
 * Keeps one focusable cell actor per board cell for controller navigation. setDimension rebuilds
 * the actors, computes a layout from the current size and swaps in a focus handler on the shared
 * event bus. Resizes and refresh or move events resize and re-centre every cell. On those events
 * each visible cell also gets its focus edges pointed at its neighbour cells, and a focus request
 * registers every cell with the controller stage and focuses the target cell or a fallback.
 */
package game.board.view;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import app.util.Helpers;
import com.google.common.collect.ImmutableList;
import app.lines.event.EventBus;
import app.lines.event.FocusRequestEvent;
import app.lines.event.GameEvent;
import app.lines.event.GameEventType;
import app.lines.geometry.Direction;
import app.lines.grid.CellStore;
import app.lines.layout.BoardLayout;
import app.lines.layout.CellMapper;
import app.lines.layout.LayoutSource;
import app.lines.layout.Point;
import app.lines.geometry.Size;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import app.lines.projection.CellProjector;
import app.lines.ui.widget.CellActor;
import app.lines.ui.widget.CellEdges;
import app.lines.ui.widget.FocusableCell;
import de.golfgl.gdx.controllers.ControllerMenuStage;

import java.util.function.Consumer;

public final class CellGrid extends Group {
    public final CellGridConfig config;
    public final Logger logger;
    /**
     * Built by updateLayoutSize during setDimension; updateCellSizes reads it, so the layout must
     * be built first.
     */
    public BoardLayout layout;
    public Dimension dimension;

    public CellStore<CellActor<Cell>> cells;
    /**
     * The current focus handler on config.events; it is replaced on every setDimension.
     */
    public Consumer<GameEvent> focusSubscriber;

    public CellGrid(CellGridConfig config, Dimension size) {
        this.config = config;
        this.logger = config.context.create(CellGrid.class);
        this.dimension = size;

        setDimension(size);

        // This subscription is made once and never replaced, unlike the focus handler.
        config.events.subscribe(this::onBoardEvent);
    }

    public void onBoardEvent(GameEvent event) {
        if (event.getType() == GameEventType.REFRESH_VIEW || event.getType() == GameEventType.MOVE_MADE) {
            updateCellSizes();
            for (Cell cell : dimension) {
                CellActor<Cell> view = cells.get(cell);
                if (view != null) {
                    // Visibility comes from the cell projector on every refresh, so hidden cells
                    // stay in the store but are not drawn.
                    boolean visible = config.cellSource.isVisible(cell);
                    view.setVisible(visible);
                    if (visible) {
                        for (Direction direction : Direction.ALL) {
                            Cell neighbor = config.cellSource.neighbor(cell, direction);
                            if (neighbor != null) {
                                CellEdges edges = view.edges;

                                ControllerMenuStage.MoveFocusDirection side;
                                // Direction ordinal 2 maps to east, 4 to south and 6 to west;
                                // every other ordinal maps to north.
                                switch (direction.ordinal()) {
                                    case 2:
                                        side = ControllerMenuStage.MoveFocusDirection.east;
                                        break;
                                    case 4:
                                        side = ControllerMenuStage.MoveFocusDirection.south;
                                        break;
                                    case 6:
                                        side = ControllerMenuStage.MoveFocusDirection.west;
                                        break;
                                    default:
                                        side = ControllerMenuStage.MoveFocusDirection.north;
                                        break;
                                }

                                // Each edge is replaced with a one-element list holding the
                                // neighbour's cell actor; directions with no neighbour keep their
                                // previous edge.
                                edges.setEdge(side, ImmutableList.of(cells.items.get(Helpers.cellIndex(neighbor, cells.dimension))));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for every event but acts only on focus requests; every cell actor is registered as
     * focusable on each request.
     */
    public void requestFocus(Dimension size, GameEvent event) {
        try {
            if (event instanceof FocusRequestEvent) {
                Coordinate target = ((FocusRequestEvent) event).target;

                Actor focused = null;
                ControllerMenuStage stage = (ControllerMenuStage) getStage();
                for (Cell cell : dimension) {
                    Actor actor = cells.get(cell);
                    stage.addFocusableActor(actor);
                    if (target instanceof Cell) {
                        if (Helpers.equal(target, cell)) {
                            focused = actor;
                        }
                    }
                }

                if (focused != null) {
                    stage.setFocusedActor(focused);
                    ((FocusableCell) focused).focusState().focused = true;
                } else {
                    // When no cell matches, focus falls back to the cell at the last row and
                    // column 0 of the captured dimension.
                    Actor actor = cells.get(Cell.of(size.getNumberOfRows() - 1, 0));
                    stage.setFocusedActor(actor);
                    ((FocusableCell) actor).focusState().focused = true;
                }
            }
        } catch (RuntimeException e) {
            // A runtime failure, such as a stage that is null or is not a ControllerMenuStage, is
            // logged at debug level and the focus change is dropped.
            logger.debug("Error setting focus %s", e.getMessage());
        }
    }

    public final void updateCellSizes() {
        Size size = ((LayoutSource) layout).size;
        for (Cell cell : dimension) {
            Image view = cells.get(cell);
            if (view != null) {
                view.setSize(size.width, size.height);

                Point pixel = ((LayoutSource) layout).pointFor(cell);
                Helpers.placeCentre(view, pixel.x, pixel.y);
            }
        }
    }

    public final void updateLayoutSize() {
        Size size = new Size(getWidth(), getHeight());
        // Built from the current width and height and the configured piece size; call
        // updateCellSizes afterwards to apply it.
        layout = config.layout.layoutFor(dimension, config.pieceStyle.size, size);
    }

    public void setDimension(Dimension dimension) {
        // Old cell actors are removed from the group before the store is replaced.
        clearChildren();

        this.cells = new CellStore<>(dimension);
        this.dimension = dimension;

        updateLayoutSize();

        for (Cell cell : dimension) {
            CellActor<Cell> cellActor = new CellActor<>(cell, config.assets);
            this.cells.put(cell, cellActor);
            addActor(cellActor);
        }

        updateCellSizes();
        // Each call replaces the focus subscriber, which is bound to this dimension.
        config.events.subscribers.remove(focusSubscriber);
        // The handler captures this dimension, which requestFocus uses for its fallback cell.
        focusSubscriber = event -> requestFocus(dimension, event);
        config.events.subscribe(focusSubscriber);
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();

        // The layout comes first, because updateCellSizes reads the rebuilt layout.
        updateLayoutSize();
        updateCellSizes();
    }

    /**
     * Dependencies shared by the grid; cellSource decides cell visibility and neighbours.
     */
    public static class CellGridConfig {
        public final LoggerFactory context;
        public final AssetManager assets;
        public final Board.PixelSize pieceStyle;
        public final CellMapper layout;
        public final EventBus<GameEvent> events;
        public final CellProjector<Cell> cellSource;

        public CellGridConfig(LoggerFactory context, AssetManager assets, Board.PixelSize pieceStyle, CellMapper layout, EventBus<GameEvent> events, CellProjector<Cell> cellSource) {
            this.context = context;
            this.assets = assets;
            this.pieceStyle = pieceStyle;
            this.layout = layout;
            this.events = events;
            this.cellSource = cellSource;
        }
    }
}
