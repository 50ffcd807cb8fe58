/*
 * Checks the board view's geometry against the match. A cell is a ninth of the board width. Every
 * ball has one actor of its type centred on its cell, and pixelToCoordinate maps each centre back
 * to its cell.
 */
package game.board.view;

import app.lines.layout.Point;
import app.lines.session.LinesMatch;
import app.ui.tile.FlippableImage;
import com.rensalix.linesru.LinesGameListener;
import com.rensalix.serializable.tile.Cell;
import org.junit.Test;
import testutil.GdxTestSupport;

import static org.junit.Assert.*;

public class BoardTest {
    @Test
    public void showsOnePieceActorPerBallAtItsCellAndMapsPixelsBack() {
        LinesGameListener game = GdxTestSupport.game();
        LinesMatch match = game.graph.match.get();
        Board<?> board = (Board<?>) game.graph.board.get();
        float size = board.getWidth() / 9;
        assertTrue(size > 0);
        // x comes from the column and y from the row, both at cell centres. For (2,3), x =
        // 3.5*size and y = 2.5*size.
        assertEquals(3.5f * size, board.cellToPixel(Cell.of(2, 3)).x, 0.01f);
        assertEquals(2.5f * size, board.cellToPixel(Cell.of(2, 3)).y, 0.01f);
        int balls = 0;
        for (Cell cell : match.boardDimension) {
            if (!match.getBoard().isEmpty(cell)) {
                balls++;
                FlippableImage<?> piece = board.pieceAt(match.getBoard().pieceIdAt(cell));
                Point at = board.cellToPixel(cell);
                assertEquals(match.getBoard().itemAt(cell), piece.value);
                assertEquals(at.x, piece.getX() + piece.getWidth() / 2, 0.01f);
                assertEquals(at.y, piece.getY() + piece.getHeight() / 2, 0.01f);
                assertEquals(cell, board.pixelToCoordinate(at));
            }
        }
        assertTrue(balls > 0);
        assertEquals(balls, board.pieces.getChildren().size);
        // A point a fifth of a cell left of the edge and a tenth of a cell above the top still
        // maps to (8,0). A full cell to the left, or more than half a cell above, gives null.
        assertEquals(Cell.of(8, 0), board.pixelToCoordinate(new Point(-0.2f * size, 9.1f * size)));
        assertNull(board.pixelToCoordinate(new Point(-size, 2 * size)));
        assertNull(board.pixelToCoordinate(new Point(2 * size, 9.6f * size)));
    }
}
