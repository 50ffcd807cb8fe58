/*
 * Plays one automated move, hands its AppliedMove to the BoardAnimator and steps the stage until
 * the animation ends. It then checks the view against the engine cell by cell: each piece actor's
 * type and horizontal centre, each highlight square index, and one actor per ball.
 */
package app.lines;

import app.game.lines.result.AppliedMove;
import app.lines.session.LinesMatch;
import app.ui.tile.FlippableImage;
import com.rensalix.linesru.LinesGameListener;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import game.board.view.Board;
import org.junit.Test;
import testutil.GdxTestSupport;

import static org.junit.Assert.*;

public class BoardAnimatorTest {
    @Test
    public void playsAnAppliedMoveUntilTheViewMatchesTheEngine() {
        LinesGameListener game = GdxTestSupport.game();
        LinesMatch match = game.graph.match.get();
        Board<?> board = (Board<?>) game.graph.board.get();
        BoardAnimator animator = (BoardAnimator) game.graph.animator.get();
        AppliedMove move = GdxTestSupport.play(game.graph);
        int[] completed = {0};
        // The callback adds 10 if it runs while the animator still reports animating, and 1
        // otherwise. A total of exactly 1 therefore proves it ran once, and only after the
        // animation ended.
        animator.animate(move, () -> completed[0] += animator.isAnimating() ? 10 : 1);
        assertTrue(animator.isAnimating());
        assertEquals(0, completed[0]);
        GdxTestSupport.act(game, 5);
        assertEquals(1, completed[0]);
        assertFalse(animator.isAnimating());
        int balls = 0;
        for (Cell cell : match.boardDimension) {
            LinesPieceType type = match.getBoard().itemAt(cell);
            // Highlight indices are stored row-major with nine columns, so cell (2,3) reads slot
            // 2*9+3 = 21.
            int square = board.highlight.squareIndex.values[cell.row * 9 + cell.column];
            if (type == null) {
                assertEquals(0, square);
                continue;
            }
            balls++;
            FlippableImage<?> piece = board.pieceAt(match.getBoard().pieceIdAt(cell));
            assertEquals(type, piece.value);
            assertEquals(board.cellToPixel(cell).x, piece.getX() + piece.getWidth() / 2, 0.01f);
            // The expected square index is 0 for a small ball, 2 for a grown ball on a cell that
            // getEmptyCells also lists, and 1 for any other grown ball.
            assertEquals(!type.isGrown() ? 0 : match.getEmptyCells().contains(cell) ? 2 : 1, square);
        }
        assertEquals(balls, board.pieces.getChildren().size);
    }
}
