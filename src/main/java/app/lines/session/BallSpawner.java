/*
 * Builds a random starting position by shuffling every board cell. The first shuffled cells get
 * grown pieces and the next ones get small pieces, each of a random color.
 */
package app.lines.session;

import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import lines.core.config.BoardConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class BallSpawner implements CandidateSource {

    public Random random;
    public BoardConfig config;

    public BallSpawner(BoardConfig config) {
        this.random = new Random();
        this.config = config;
    }

    @Override
    public List<Candidate> findCandidates(int colorCount) {
        // Shuffling a copy of all cells gives distinct positions; the board needs at least
        // initialPieceCount + minLineLength cells, or bar.get throws.
        List<Cell> bar = new ArrayList<>();
        for (final Cell cell : this.config.dimension) {
            bar.add(cell);
        }
        Collections.shuffle(bar, this.random);
        List<Candidate> res = new ArrayList<>();
        // Colors come from the first min(colorCount, CACHED_VALUES.length) values, so colorCount 5
        // with 7 known colors draws among the first 5; colorCount below 1 makes nextInt throw.
        for (int i = 0; i < this.config.initialPieceCount; i++) {
            res.add(new Candidate(LinesPieceType.grownTypeFromColor(
                    LinesPieceColor.CACHED_VALUES[this.random.nextInt(Math.min(colorCount, LinesPieceColor.CACHED_VALUES.length))]), bar.get(i)));
        }
        // Small pieces take the next minLineLength shuffled cells, right after the grown ones.
        for (int i = this.config.initialPieceCount; i < this.config.initialPieceCount + this.config.minLineLength; i++) {
            res.add(new Candidate(LinesPieceType.smallTypeFromColor(
                    LinesPieceColor.CACHED_VALUES[this.random.nextInt(Math.min(colorCount, LinesPieceColor.CACHED_VALUES.length))]), bar.get(i)));
        }
        return res;
    }
}
