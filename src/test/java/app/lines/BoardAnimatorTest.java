package app.lines;

import app.game.lines.result.AppliedMove;
import app.lines.settings.Settings;
import app.ui.tile.FlippableImage;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import org.junit.Test;

import static org.junit.Assert.*;

public class BoardAnimatorTest {
    @Test
    public void playsAnAppliedMoveUntilTheViewMatchesTheEngine() {
        ViewFixture f = new ViewFixture();
        BoardAnimator animator = (BoardAnimator) new BoardAnimatorProvider(() -> f.logs, () -> f.assets, () -> f.boards,
                () -> f.bus, () -> f.match, () -> f.scaler, () -> new Settings(false)).get();
        AppliedMove move = f.play();
        int[] completed = {0};
        animator.animate(move, () -> completed[0]++);
        assertTrue(animator.isAnimating());
        assertEquals(0, completed[0]);
        f.act(5);
        assertEquals(1, completed[0]);
        assertFalse(animator.isAnimating());
        int balls = 0;
        for (Cell cell : f.config.dimension) {
            LinesPieceType type = f.match.getBoard().itemAt(cell);
            int square = f.board.highlight.squareIndex.values[cell.row * 9 + cell.column];
            if (type == null) {
                assertEquals(0, square);
                continue;
            }
            balls++;
            FlippableImage<?> piece = f.board.pieceAt(f.match.getBoard().pieceIdAt(cell));
            assertEquals(type, piece.value);
            assertEquals(cell.column * 50 + 25, piece.getX() + piece.getWidth() / 2, 0.01f);
            assertEquals(!type.isGrown() ? 0 : f.match.getEmptyCells().contains(cell) ? 2 : 1, square);
        }
        assertEquals(balls, f.board.pieces.getChildren().size);
    }
}
