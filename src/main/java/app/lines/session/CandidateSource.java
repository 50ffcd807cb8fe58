/*
 * Declares a lookup that takes an int limit and returns a list of Candidate values, each a fixed
 * pair of a piece type and a cell.
 */
package app.lines.session;

import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public interface CandidateSource {
    List<Candidate> findCandidates(int limit);
    class Candidate {
        public final LinesPieceType pieceType;
        public final Cell cell;

        public Candidate(LinesPieceType pieceType, Cell cell) {
            this.pieceType = pieceType;
            this.cell = cell;
        }
    }
}
