package app.lines.control;

import app.lines.ViewFixture;
import app.lines.event.GameEvent;
import app.lines.event.PieceSelectedEvent;
import app.ui.tile.FlippableImage;
import com.rensalix.serializable.tile.Cell;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class LinesControllerTest {
    @Test
    public void selectBouncesThePieceAndResetStopsIt() {
        ViewFixture f = new ViewFixture();
        LinesController controller = (LinesController) new LinesControllerProvider(() -> f.boards, () -> f.bus,
                () -> f.match::getBoard).get();
        List<GameEvent> events = new ArrayList<>();
        f.bus.subscribe(events::add);
        Cell cell = null;
        for (Cell c : f.config.dimension) {
            if (cell == null && f.match.isGrownAt(c)) {
                cell = c;
            }
        }
        FlippableImage<?> piece = f.board.pieceAt(f.match.getBoard().pieceIdAt(cell));
        float y = piece.getY();

        controller.select(cell);
        assertEquals(cell, ((PieceSelectedEvent) events.get(0)).cell);
        f.act(0.3f);
        assertNotEquals(y, piece.getY(), 0.5f);
        assertEquals(1, piece.getActions().size);

        controller.reset();
        assertEquals(0, piece.getActions().size);
        assertEquals(y, piece.getY(), 0.01f);
        assertEquals(1, piece.getScaleY(), 0.0001f);
    }
}
