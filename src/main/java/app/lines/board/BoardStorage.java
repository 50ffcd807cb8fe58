/*
 * Board backed by two int grids: one holds the piece kind's id for each cell, the other a running
 * instance id. A value of -1 in both means empty, and on read a piece is rebuilt from the kind id
 * through the maker.
 */
package app.lines.board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.board.GridBoard;
import app.lines.grid.SquareIndex;
import app.lines.kinds.core.Kind;
import app.util.Helpers;

/** Board kept as two grids: the type id and the piece id per cell, -1 where empty. */
public class BoardStorage<P extends BoardItem> extends GridBoard<P> {
    public final Kind.Maker<P> maker;
    public final SquareIndex typeIds;
    public final SquareIndex pieceIds;
    /** The id the next placed piece gets. */
    public int nextId;

    public BoardStorage(Kind.Maker<P> maker, Dimension dimension) {
        super(dimension);
        this.maker = maker;
        typeIds = new SquareIndex(dimension);
        pieceIds = new SquareIndex(dimension);
        // -1 marks an empty cell, so no kind may have -1 as its id.
        typeIds.fill(-1);
        pieceIds.fill(-1);
    }

    @Override
    public boolean isEmpty(Cell cell) {
        return typeIds.values[Helpers.cellIndex(cell, grid)] == -1;
    }

    @Override
    public P getPiece(Cell cell) {
        int id = typeIds.values[Helpers.cellIndex(cell, grid)];
        // Each call builds the piece through maker.create, so two reads of one cell are separate
        // calls to the maker.
        return id == -1 ? null : maker.create(id);
    }

    @Override
    public P itemAt(Cell cell) {
        return getPiece(cell);
    }

    @Override
    public int pieceIdAt(Cell cell) {
        return pieceIds.values[Helpers.cellIndex(cell, grid)];
    }

    @Override
    public int hashOf(Cell cell) {
        return typeIds.values[Helpers.cellIndex(cell, grid)];
    }

    @Override
    public void put(Cell cell, P piece) {
        Helpers.checkState(isEmpty(cell));
        // Example: on a new board, putting a kind with id 3 stores 3 in typeIds and 0 in pieceIds,
        // and nextId becomes 1.
        typeIds.values[Helpers.cellIndex(cell, grid)] = piece.getId();
        pieceIds.values[Helpers.cellIndex(cell, grid)] = nextId++;
    }

    @Override
    public void remove(Cell cell) {
        typeIds.values[Helpers.cellIndex(cell, grid)] = -1;
        pieceIds.values[Helpers.cellIndex(cell, grid)] = -1;
    }

    @Override
    public BoardStorage<P> copy() {
        // The constructor fills the new board with -1, then both grids are overwritten. nextId is
        // carried over, so new pieces on the copy continue the numbering.
        BoardStorage<P> copy = new BoardStorage<>(maker, grid);
        System.arraycopy(typeIds.values, 0, copy.typeIds.values, 0, typeIds.values.length);
        System.arraycopy(pieceIds.values, 0, copy.pieceIds.values, 0, pieceIds.values.length);
        copy.nextId = nextId;
        return copy;
    }
}
