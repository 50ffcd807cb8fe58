/*
 * Shows a non-interactive grid of square images, one for each cell of the current dimension.
 * rebuild removes all children, makes a fresh image store and square index, and recomputes the
 * layout from the group's current size. It then creates, stores, adds and positions one Image per
 * cell. The layout comes from the CellMapper, using the dimension, the configured pixel size and
 * the group's own width and height. sizeChanged recomputes the layout and repositions every
 * square, and the layout is cast to LayoutSource to get the cell size and per-cell points.
 */
package game.board.view;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.grid.CellStore;
import app.lines.grid.SquareIndex;
import app.lines.layout.BoardLayout;
import app.lines.layout.CellMapper;
import app.lines.geometry.Size;
import app.lines.layout.LayoutSource;
import app.lines.layout.Point;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import app.util.Helpers;

/**
 * Group that shows one square image per board cell, laid out with a
 * {@link BoardLayout}.
 */
public final class SquareBoard extends Group {
	public final Logger assetLoader;
	public final Params params;
	public CellStore<Image> squares;
	public SquareIndex squareIndex;
	public BoardLayout layout;
	public Dimension dimension;

	public SquareBoard(
			Params params,
			Dimension dimension
	) {
		this.params = params;
		this.assetLoader = params.config.create(SquareBoard.class);
		this.dimension = dimension;
		// rebuild runs inside the constructor before the group has been sized, so the first layout
		// uses zero width and height until sizeChanged fires.
		this.rebuild(dimension);
		this.setTouchable(Touchable.disabled);
	}

	/**
	 * The texture name comes from the square index's name for the value at the cell's flat index, as "square_" +
	 * name + ".png". It is loaded through the asset manager.
	 */
	public final Texture loadSquareTexture(final Cell cell) {
		return Helpers.loadAsset(this.assetLoader, this.params.assetManager, "square_" + this.squareIndex.names[this.squareIndex.values[Helpers.cellIndex(cell, this.squareIndex.dimension)]] + ".png", Texture.class);
	}

	public final void relayoutSquares() {
		// Every square gets the same cell size, and any cell without a stored image is skipped.
		final Size cellSize = ((LayoutSource) this.layout).size;
		for (final Cell cell : this.dimension) {
			final Image actor = this.squares.get(cell);
			if (actor != null) {
				actor.setSize(cellSize.width, cellSize.height);
				Point point = ((LayoutSource) this.layout).pointFor(cell);
				// The layout point is used as the square's centre, not its corner.
				Helpers.placeCentre(actor, point.x, point.y);
			}
		}
	}

	public final void updateLayout() {
		final float width = this.getWidth();
		final float height = this.getHeight();
		final Size size = new Size(width, height);
		final Params boardParams = this.params;
		this.layout = boardParams.cellMapper.layoutFor(this.dimension, boardParams.stateProvider.size, size);
	}

	public void rebuild(Dimension dimension) {
		// Removing the children first keeps the old squares from staying on screen when the
		// dimension changes.
		this.clearChildren();
		this.squares = new CellStore<>(dimension);
		this.squareIndex = new SquareIndex(dimension);
		// The dimension field has to be set before updateLayout, because updateLayout reads this
		// field rather than the parameter.
		this.dimension = dimension;
		this.updateLayout();
		for (final Cell cell : dimension) {
			// The anonymous subclass only overrides toString, so that printing an actor shows
			// which cell it belongs to.
			final Image actor = new Image(this.loadSquareTexture(cell)) {
				@Override
				public String toString() {
					return "Square actor: " + cell.toString();
				}
			};
			actor.setTouchable(Touchable.disabled);
			this.squares.put(cell, actor);
			addActor(actor);
		}
		this.relayoutSquares();
	}

	@Override
	public void sizeChanged() {
		super.sizeChanged();
		this.updateLayout();
		this.relayoutSquares();
	}

	public static class Params {
		public final LoggerFactory config;
		public final AssetManager assetManager;
		public final Board.PixelSize stateProvider;
		public final CellMapper cellMapper;

		public Params(
				final LoggerFactory config,
				final AssetManager assetManager,
				final Board.PixelSize stateProvider,
				final CellMapper cellMapper,
				final EventBus<GameEvent> eventBus
		) {
			this.config = config;
			this.assetManager = assetManager;
			this.stateProvider = stateProvider;
			this.cellMapper = cellMapper;
		}
	}
}
