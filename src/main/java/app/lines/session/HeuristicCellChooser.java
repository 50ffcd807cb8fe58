/*
 * Picks a cell for a piece color by scoring every empty cell and then choosing at random, with
 * higher scores favored. For each direction, chooseCell slides a window of minLineLength cells
 * across the cell, uses countAt to tally empty and same-color cells, and rewards windows holding
 * nothing else. The scored cells are sorted best-first and walked with a 50 percent roll per cell.
 */
package app.lines.session;

import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.board.Board;
import app.game.geometry.Direction;
import app.game.geometry.Offset;
import lines.core.config.BoardConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HeuristicCellChooser implements CellChooser {

    public final BoardConfig config;
    public final RandomSource randomSource;

    public HeuristicCellChooser(BoardConfig config, RandomSource randomSource) {
        this.config = config;
        this.randomSource = randomSource;
    }

    /**
     * Returns null when no empty cell remains outside removedLineCells; otherwise it never returns
     * a cell from that list.
     */
    @Override
    public Cell chooseCell(LinesBoard gameBoard, LinesPieceColor color,
        List<Cell> removedLineCells) {
        List<ScoredCell> list = new ArrayList<>();
        Board<LinesPieceType, Cell, Dimension> board = gameBoard.getBoard();
        for (Cell acc : board.getDimension()) {
            // Cells just cleared by a line are skipped even though the board shows them empty.
            if (board.isEmpty(acc) && !removedLineCells.contains(acc)) {
                int score = 0;
                Direction[] directions = Direction.ALL;
                int directionCount = directions.length;

                for (int directionIndex = 0; directionIndex < directionCount; ++directionIndex) {
                    Direction dir = directions[directionIndex];
                    Offset dirOffset = dir.offset;
                    Offset offsetRev = Offset
                        .of(-dirOffset.dx, -dirOffset.dy);
                    int minLineLength = this.config.minLineLength;
                    Cell startCell = acc;

                    int i;
                    Cell current;
                    // Walks back minLineLength - 1 steps, to the farthest start of a window that
                    // still covers acc; with minLineLength 3 that is two cells behind.
                    for (i = 0; i < minLineLength - 1; ++i) {
                        current = startCell.apply(offsetRev);
                        startCell = current;
                    }

                    // Slide a window of minLineLength cells along the direction until it ends at acc
                    Cell endCell = startCell;
                    // Running totals for the current window: the first counts empty on-board
                    // cells, the second counts cells of the given color.
                    int nearEmptyWindowCount = 0;
                    int threeEmptyWindowCount = 0;

                    // Fills the first window; afterwards startCell has moved forward to acc and is
                    // the leading cell, while endCell is the trailing one.
                    for (i = 0; i < minLineLength; ++i) {
                        ColorCounts temp = this
                            .countAt(board, startCell, color);
                        nearEmptyWindowCount += temp.emptyCount;
                        threeEmptyWindowCount += temp.matchCount;
                        if (i < minLineLength - 1) {
                            current = startCell.apply(dir);
                            startCell = current;
                        }
                    }

                    int lineSum = 0;

                    // Visits each window that contains acc, minLineLength of them, by dropping the
                    // trailing cell and adding the next leading cell.
                    do {
                        // A window counts only when every cell is on the board and empty or
                        // same-colored; one off-board or other-colored cell drops it.
                        if (nearEmptyWindowCount + threeEmptyWindowCount ==
                            minLineLength) {
                            // With minLineLength 3, acc plus two empties adds 1, one matching
                            // piece adds 2^5 = 32, and two add 3^5 = 243.
                            int weight = threeEmptyWindowCount + 1;
                            lineSum += weight * weight * weight * weight * weight;
                        }

                        // The window whose trailing cell is acc is the last one that still
                        // contains acc.
                        if (endCell.equals(acc)) {
                            break;
                        }

                        ColorCounts temp = this.countAt(board, endCell,
                            color);
                        nearEmptyWindowCount -= temp.emptyCount;
                        threeEmptyWindowCount -= temp.matchCount;
                        endCell = endCell.apply(dir);
                        startCell = startCell.apply(dir);
                        temp = this.countAt(board, startCell, color);
                        nearEmptyWindowCount += temp.emptyCount;
                        threeEmptyWindowCount += temp.matchCount;
                    } while (true);

                    score += lineSum;
                }

                list.add(new ScoredCell(score, acc));
            }
        }

        if (list.isEmpty()) {
            return null;
        } else {
            // Highest score first; Collections.sort is stable, so equal scores keep board order.
            Collections.sort(list);
            // With JavaRandomSource each roll passes half the time, so the top cell is taken about
            // 1/2 of the time, the next 1/4, and so on.
            for (ScoredCell scoredCell : list) {
                if (this.randomSource.rollPercent(50)) {
                    return scoredCell.cell;
                }
            }

            // If every roll fails, the lowest-scored cell is used.
            return list.get(list.size() - 1).cell;
        }
    }

    /**
     * An empty on-board cell gives (1, 0) and an on-board piece of the color gives (0, 1); other
     * colors and off-board cells give (0, 0), so windows past the edge never fill.
     */
    public final ColorCounts countAt(
        Board<LinesPieceType, Cell, Dimension> board, Cell c, LinesPieceColor color) {
        if (board.isOnBoard(c)) {
            LinesPieceType piece = board.getPiece(c);
            if (piece == null) {
                return new ColorCounts(1, 0);
            } else if (piece.getColor() == color) {
                return new ColorCounts(0, 1);
            }
        }

        return new ColorCounts(0, 0);
    }

    public static class ColorCounts {
        public final int emptyCount;
        public final int matchCount;

        public ColorCounts(int emptyCount, int matchCount) {
            this.emptyCount = emptyCount;
            this.matchCount = matchCount;
        }
    }

    public static class ScoredCell implements Comparable {
        public final int score;
        public final Cell cell;

        public ScoredCell(int score, Cell cellx) {
            this.score = score;
            this.cell = cellx;
        }

        @Override
        public int compareTo( Object o) {
            ScoredCell other = (ScoredCell) o;
            // A higher score compares as smaller, so it sorts first; comparing with anything but a
            // ScoredCell throws ClassCastException.
            return this.score > other.score ? -1 :
                this.score == other.score ? 0 : 1;
        }
    }
}
