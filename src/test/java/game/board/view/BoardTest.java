package game.board.view;

import app.lines.ViewFixture;
import app.lines.layout.Point;
import app.ui.tile.FlippableImage;
import com.rensalix.serializable.tile.Cell;
import org.junit.Test;

import static org.junit.Assert.*;

public class BoardTest {
    @Test
    public void showsOnePieceActorPerBallAtItsCellAndMapsPixelsBack() {
        ViewFixture f = new ViewFixture();
        int balls = 0;
        for (Cell cell : f.config.dimension) {
            if (!f.match.getBoard().isEmpty(cell)) {
                balls++;
                FlippableImage<?> piece = f.board.pieceAt(f.match.getBoard().pieceIdAt(cell));
                assertEquals(f.match.getBoard().itemAt(cell), piece.value);
                assertEquals(cell.column * 50 + 25, piece.getX() + piece.getWidth() / 2, 0.01f);
                assertEquals(cell.row * 50 + 25, piece.getY() + piece.getHeight() / 2, 0.01f);
            }
        }
        assertTrue(balls > 0);
        assertEquals(balls, f.board.pieces.getChildren().size);
        assertEquals(Cell.of(2, 3), f.board.pixelToCoordinate(new Point(175, 125)));
        assertEquals(Cell.of(8, 0), f.board.pixelToCoordinate(new Point(-10, 455)));
        assertNull(f.board.pixelToCoordinate(new Point(-50, 100)));
        assertNull(f.board.pixelToCoordinate(new Point(100, 480)));
    }
}
