/*
 * Gives engine tests a standalone match and game, built without the full application. The board
 * config and one shared random source feed the ball spawner, chance roll and cell chooser, which
 * go into a LinesMatch and then a LinesGame. Every component gets the same random instance, so
 * seeding it once makes the whole engine repeatable. Tests set positions with load, which replaces
 * the history with a single initial-state move, and inspect them with count.
 */
package app.lines.session;

import app.lines.logging.LoggerFactory;
import com.rensalix.serializable.lines.models.LinesInitialState;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.inject.Provider;
import lines.core.LinesGame;
import lines.core.LinesGameFactory;
import lines.core.config.BoardConfig;

/** Builds the engine through its providers, as the object graph joins them. */
public final class Engine {
    public final BoardConfig config;
    public final RandomSource random;
    public final LinesMatch match;
    public final LinesGame game;

    public Engine(boolean lucky) {
        config = new BoardConfig(Dimension.of(9, 9), 3, 3, 5, 5, lucky);
        Provider<BoardConfig> cfg = () -> config;
        random = (RandomSource) JavaRandomSourceFactory.SingletonHolder.INSTANCE.get();
        Provider<RandomSource> rs = () -> random;
        match = (LinesMatch) new LinesMatchProvider(LoggerFactory::new, new BallSpawnerProvider(cfg), cfg, rs,
                new ThresholdChanceRollFactory(rs), new HeuristicCellChooserFactory(cfg, rs)).get();
        // The game takes the already-built match through a provider lambda and gets a
        // NullScoreStore for its scores.
        game = (LinesGame) new LinesGameFactory(LoggerFactory::new, () -> match, NullScoreStore::new).get();
        // The game starts as a one-player EASY game. load applies the same settings again.
        game.applySettings(settings(AIDifficulty.EASY), false);
    }

    /**
     * One player on the first side, with no time constraints, at the given difficulty.
     */
    public static TwoPlayerBoardGameSettings settings(AIDifficulty d) {
        return TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, d, TimeConstraints.NO_TIME);
    }

    /**
     * The argument is an index into LinesPieceColor.CACHED_VALUES; an index past the end throws.
     */
    public static LinesPieceType grown(int color) {
        return LinesPieceType.grownTypeFromColor(LinesPieceColor.CACHED_VALUES[color]);
    }

    /** Loads a start position: pairs of cell and type. */
    public void load(Object... cellsAndTypes) {
        List<CandidateSource.Candidate> list = new ArrayList<>();
        for (int i = 0; i < cellsAndTypes.length; i += 2) {
            list.add(new CandidateSource.Candidate((LinesPieceType) cellsAndTypes[i + 1], (Cell) cellsAndTypes[i]));
        }
        game.loadGame(settings(AIDifficulty.EASY), config.dimension,
                Collections.singletonList(LinesPieceMove.initialState(new LinesInitialState(list))));
    }

    /** Grown balls in a pattern without two alike in a row, except the given cells. */
    public Object[] fullBoardExcept(Cell... skip) {
        List<Object> out = new ArrayList<>();
        // The colour index is (row + 2*column) mod 5. Row neighbours differ by 2, column
        // neighbours by 1, and diagonal neighbours by 3 or 4, so no two touching cells match. For
        // example, (8,8) gets (8+16)%5 = 4.
        for (Cell c : config.dimension) {
            if (!List.of(skip).contains(c)) {
                out.add(c);
                out.add(grown((c.getRow() + 2 * c.getColumn()) % 5));
            }
        }
        return out.toArray();
    }

    /**
     * Counts cells whose piece has the requested grown flag; empty cells count for neither value.
     */
    public int count(boolean grown) {
        int n = 0;
        for (Cell c : config.dimension) {
            LinesPieceType t = match.getBoard().getPiece(c);
            n += t != null && t.isGrown() == grown ? 1 : 0;
        }
        return n;
    }
}
