/*
 * Tests the lucky-ball helpers on a lucky engine: the threshold chance roll and the heuristic cell
 * chooser. Both draw from the engine's shared random source, so setting its seed makes each check
 * repeatable.
 */
package app.lines.session;

import static org.junit.Assert.*;

import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;
import java.util.Collections;
import java.util.Random;
import org.junit.Test;

public class LuckyBallTest {
    final Engine e = new Engine(true);

    @Test
    public void chanceRollFiresOnlyAboveHalfFill() {
        ChanceRoll roll = (ChanceRoll) new ThresholdChanceRollFactory(() -> e.random).get();
        // With seed 1, a fill of 0.5 must never fire. A fill of 1 must fire in strictly between
        // 850 and 950 of 1000 rolls.
        e.random.setSeed(1);
        int fired = 0;
        for (int i = 0; i < 1000; i++) {
            assertFalse(roll.rollChance(0.5F));
            fired += roll.rollChance(1F) ? 1 : 0;
        }
        assertTrue(fired > 850 && fired < 950);
    }

    @Test
    public void chooserPicksCellCompletingLineOfColour() {
        LinesPieceType red = LinesPieceType.RED_GROWN;
        e.load(Cell.of(4, 0), red, Cell.of(4, 1), red, Cell.of(4, 2), red, Cell.of(4, 3), red);
        CellChooser chooser = (CellChooser) new HeuristicCellChooserFactory(() -> e.config, () -> e.random).get();
        int seed = 0;
        // Finds the first seed whose first nextInt(100) from java.util.Random is below 50. The
        // engine's random is then seeded with it before each choice.
        while (new Random(seed).nextInt(100) >= 50) {
            seed++;
        }
        e.random.setSeed(seed);
        assertEquals(Cell.of(4, 4), chooser.chooseCell(e.match, LinesPieceColor.RED, Collections.emptyList()));
        e.random.setSeed(seed);
        // With (4,4) excluded, the chooser must return some other cell under the same seed.
        assertNotEquals(Cell.of(4, 4), chooser.chooseCell(e.match, LinesPieceColor.RED, Collections.singletonList(Cell.of(4, 4))));

        // Lines of 3 with 5 colours: the gap before the blue ball completes a line.
        e.load(Cell.of(0, 0), red, Cell.of(0, 1), red, Cell.of(0, 3), LinesPieceType.BLUE_GROWN);
        e.random.setSeed(seed);
        assertEquals(Cell.of(0, 2), chooser.chooseCell(e.match, LinesPieceColor.RED, Collections.emptyList()));
    }
}
