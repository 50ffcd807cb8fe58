/*
 * Checks that selecting a grown ball posts a PieceSelectedEvent for its cell and starts one bounce
 * action on its piece actor. Reset must then remove the action and return the actor to its
 * starting y and a vertical scale of 1. The ball is the first grown cell in board order, and its
 * actor is found through its piece id.
 */
package app.lines.control;

import app.lines.event.PieceSelectedEvent;
import app.lines.session.LinesMatch;
import app.ui.tile.FlippableImage;
import com.rensalix.linesru.LinesGameListener;
import com.rensalix.serializable.tile.Cell;
import game.board.view.Board;
import org.junit.Test;
import testutil.GdxTestSupport;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class LinesControllerTest {
    @Test
    public void selectBouncesThePieceAndResetStopsIt() {
        LinesGameListener game = GdxTestSupport.game();
        LinesMatch match = game.graph.match.get();
        LinesController controller = (LinesController) game.graph.lineController.get();
        List<Object> events = new ArrayList<>();
        game.graph.eventBus.get().subscribe(events::add);
        Cell cell = match.boardDimension.cells.stream().filter(match::isGrownAt).findFirst().get();
        FlippableImage<?> piece = ((Board<?>) game.graph.board.get()).pieceAt(match.getBoard().pieceIdAt(cell));
        float y = piece.getY();

        controller.select(cell);
        assertEquals(cell, ((PieceSelectedEvent) events.get(0)).cell);
        // After 0.3 seconds the actor must sit more than half a unit away from its starting y.
        GdxTestSupport.act(game, 0.3f);
        assertNotEquals(y, piece.getY(), 0.5f);
        assertEquals(1, piece.getActions().size);

        controller.reset();
        assertEquals(0, piece.getActions().size);
        assertEquals(y, piece.getY(), 0.01f);
        assertEquals(1, piece.getScaleY(), 0.0001f);
    }
}
