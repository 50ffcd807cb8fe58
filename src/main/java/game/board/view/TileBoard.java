/*
 * Places piece actors on a non-interactive board group. addItem creates a FlippableImage for an
 * item and stores it both in the cell grid, by flat cell index, and in a map keyed by the caller's
 * index. It then adds the image as a child and places it. placeItem scales each actor by its
 * per-item factor and centres it on the layout point of the metrics-mapped cell. sizeChanged
 * recomputes the layout and places every stored actor again.
 */
package game.board.view;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.lines.grid.CellStore;
import app.lines.board.BoardItem;
import app.lines.layout.BoardLayout;
import app.lines.layout.CellMapper;
import app.lines.geometry.Size;
import app.lines.layout.LayoutSource;
import app.lines.layout.Point;
import app.layout.Config;
import app.lines.metrics.Metrics;
import app.ui.tile.FlippableImage;
import app.util.Helpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Group that places piece actors on the cells of a board.
 *
 * @param <TYPE>  The type of element to reference tiles on the board
 */
public final class TileBoard<TYPE extends BoardItem> extends Group {
	public final Params<TYPE> params;
	public final Map<Integer, FlippableImage<TYPE>> itemsByIndex = new HashMap<>();
	public BoardLayout layout;
	public CellStore<FlippableImage<TYPE>> cellGrid;
	public Dimension dimension;

	public TileBoard(
			final Params<TYPE> params,
			final Dimension dimension,
			final Config config
	) {
		this.params = params;
		this.itemsByIndex.clear();
		this.clearChildren();
		this.dimension = dimension;
		// The grid starts empty, so the first relayoutCells places nothing; actors appear only
		// through addItem.
		this.cellGrid = new CellStore<>(dimension);
		// The group has no size yet during construction, so this first layout is computed for zero
		// width and height.
		this.updateLayout();
		this.relayoutCells();
		this.setTouchable(Touchable.disabled);
	}

	public void addItem(final Cell cell, final TYPE item, final int index) {
		final FlippableImage<TYPE> instance = new FlippableImage<>(this.params.itemFactory, item);
		// Adding to a cell that is already occupied replaces the grid entry. The earlier actor
		// stays a child of the group and stays in the map under its own index.
		this.cellGrid.items.set(Helpers.cellIndex(cell, this.cellGrid.dimension), instance);
		// The map lets callers reach an actor by its index rather than by its cell, and a repeated
		// index replaces the entry.
		this.itemsByIndex.put(index, instance);
		addActor(instance);
		// The item is placed with the current layout's cell size. Items added before the group is
		// sized are placed again on the next sizeChanged.
		this.placeItem(cell, instance, ((LayoutSource) this.layout).size);
	}

	public final void relayoutCells() {
		final Size cellSize = ((LayoutSource) this.layout).size;
		for (final Cell cell : this.dimension) {
			final FlippableImage<TYPE> actor = this.cellGrid.get(cell);
			if (actor != null) {
				this.placeItem(cell, actor, cellSize);
			}
		}
	}

	public final void updateLayout() {
		final float width = this.getWidth();
		final float height = this.getHeight();
		final Size size = new Size(width, height);
		final Params<TYPE> boardParams = this.params;
		// The layout is built from the configured pixel size in styles together with the group's
		// own width and height.
		this.layout = boardParams.cellMapper.layoutFor(this.dimension, boardParams.styles.size, size);
	}

	/**
	 * The layout must be a LayoutSource or the cast throws. Size is scaled per item, e.g. a 40x40
	 * cell at scale 0.8 gives 32x32. The position comes from the metrics-adjusted cell, not the
	 * raw one.
	 */
	public final void placeItem(final Cell cell, final FlippableImage<TYPE> instance, final Size cellSize) {
		final float scale = this.params.positioner.scaleFor(instance.value);
		instance.setSize(cellSize.width * scale, cellSize.height * scale);
		final Cell logical = this.params.metrics.mapCell(cell);
		Point point = ((LayoutSource) this.layout).pointFor(logical);
		Helpers.placeCentre(instance, point.x, point.y);
	}

	@Override
	public void sizeChanged() {
		super.sizeChanged();
		this.updateLayout();
		this.relayoutCells();
	}

	public static class Params<TYPE extends BoardItem> {
		public final FlippableImage.Factory<TYPE> itemFactory;
		public final Metrics metrics;
		public final Board.PixelSize styles;
		public final PieceScaler<TYPE> positioner;
		public final CellMapper cellMapper;

		public Params(
				final FlippableImage.Factory<TYPE> itemFactory,
				final Metrics metrics,
				final Board.PixelSize styles,
				final PieceScaler<TYPE> positioner,
				final CellMapper cellMapper
		) {
			this.itemFactory = itemFactory;
			this.metrics = metrics;
			this.styles = styles;
			this.positioner = positioner;
			this.cellMapper = cellMapper;
		}
	}
}
