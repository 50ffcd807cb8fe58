/*
 * Supplies all randomness for a session from one java.util.Random, so setSeed makes every later
 * roll, index, cell pick and color pick repeatable.
 */
package app.lines.session;

import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import app.game.board.CellBoard;
import app.game.board.GridBoard;

import app.util.Helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class JavaRandomSource implements RandomSource {

    public final Random random = new Random();

    @Override
    public boolean rollPercent(int threshold) {
        // nextInt(100) + 1 ranges from 1 to 100, so a threshold of 50 passes for 50 of 100 values,
        // 0 never passes and 100 always does.
        return random.nextInt(100) + 1 <= threshold;
    }

    @Override
    public int nextIndex(int bound) {
        return random.nextInt(bound);
    }

    @Override
    public List<Cell> pickRandomCells(CellBoard<LinesPieceType> cellBoard, int count) {
        List<Cell> list = new ArrayList<>();
        // The board is cast to GridBoard, and its empty grid cells are collected.
        for (Cell cell : ((GridBoard) cellBoard).grid.cells) {
            if (((GridBoard) cellBoard).isEmpty(cell)) {
                list.add(cell);
            }
        }

        // After shuffling, the first count cells form a random sample with no repeats; the check
        // requires at least count empty cells.
        Collections.shuffle(list, random);
        Helpers.checkState(list.size() >= count);

        List<Cell> result = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            result.add(list.get(i));
        }

        return result;
    }

    @Override
    public List<LinesPieceColor> pickRandomColors(int count, int maxColor) {
        final List<LinesPieceColor> colors = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The bound is capped at the number of colors, so maxColor 4 draws from the first
            // four; colors may repeat, and a bound of zero makes nextInt throw.
            final int nextInt = random.nextInt(Math.min(maxColor, LinesPieceColor.CACHED_VALUES.length));
            colors.add(LinesPieceColor.CACHED_VALUES[nextInt]);
        }

        return colors;
    }

    @Override
    public void setSeed(int seed) {
        random.setSeed(seed);
    }

}
