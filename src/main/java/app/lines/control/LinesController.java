/*
 * Keeps track of one selected board cell and animates the piece on it. When a new cell is
 * selected, the controller first builds a reset task for the previously selected cell and calls
 * cancel on it. It then posts a selection event and starts a two-step action chain on the piece at
 * the new cell. The board field is filled later by the PieceListener that the constructor
 * registers, so select and clearCell can only run after the registry has delivered a board.
 */
package app.lines.control;

import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import app.lines.action.ActionChain;
import app.lines.action.ActionHandle;
import app.lines.util.callback.CallbackRegistry;
import app.lines.event.EventBus;
import app.lines.event.GameEvent;
import app.lines.event.PieceActionEvent;
import app.lines.event.PieceSelectedEvent;
import app.lines.index.CellIndexerSource;
import app.lines.geometry.Size;

import game.board.view.Board;
import game.board.view.BoardBase;

/**
 * Selects cells on the lines board and animates the selected piece.
 */
public class LinesController implements CoordinateHandler {
	public Board<LinesPieceType> board;
	public Cell selectedCell;
	public final EventBus<GameEvent> viewHolder;
	public final CellIndexerSource<LinesPieceType, Cell, Dimension> cellIndexer;

	/**
	 * @param pieceSource registry that delivers the board view
	 */
	public LinesController(
			final CallbackRegistry<BoardBase<LinesPieceType, Cell, Dimension>> pieceSource,
			final EventBus<GameEvent> viewProvider,
			final CellIndexerSource<LinesPieceType, Cell, Dimension> cellIndexer
	) {
		this.viewHolder = viewProvider;
		this.cellIndexer = cellIndexer;
		// The listener sets board whenever the registry delivers one. Until that happens, board is
		// null and select fails when it calls boardSize.
		pieceSource.register(new PieceListener(this));
	}

	@Override
	public void reset() {
		// clearCell ignores null, so calling reset with nothing selected only clears the field.
		this.clearCell(this.selectedCell);
		this.selectedCell = null;

	}

	@Override
	public void select(final Coordinate coordinate) {
		// The cast sends the call to the Cell overload. Any other Coordinate type throws
		// ClassCastException.
		this.select((Cell) coordinate);
	}

	@Override
	public void showActions(Coordinate coordinate) {
		final var cell = (Cell) coordinate;
		this.viewHolder.post(new PieceActionEvent(cell));
	}

	public void select(final Cell cell) {
		this.clearCell(this.selectedCell);
		this.selectedCell = cell;
		// The piece id comes from the indexer. The chain's first step fetches that piece, and the
		// second step builds a bounce animation sized to the whole board.
		final int index = this.cellIndexer.indexer().pieceIdAt(cell);
		this.viewHolder.post(new PieceSelectedEvent(cell));
		// Copying the board into a local keeps the lambdas on this board even if the listener
		// replaces the field before they run.
		final Board<LinesPieceType> current = this.board;
		final Size size = current.boardSize();
		var sequence = ActionChain.of(
			() -> current.pieceAt(index),
			() -> current.bounceAnimation(size),
			"Up then down " + index
		);
		sequence.start();
	}

	public final void clearCell(final Cell cell) {
		if (cell != null) {
			final int index = this.cellIndexer.indexer().pieceIdAt(cell);
			((ActionHandle) this.board.createResetTask(index, cell)).cancel();
		}
	}
}
