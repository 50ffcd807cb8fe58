/*
 * Runs one Lines game, holding the live position in a MatchSnapshot and applying moves to it. It
 * removes and scores completed lines, grows small pieces and spawns new ones, and keeps a move
 * history with one undo snapshot per applied move. reset must run before play, since it sets the
 * phase and the first history entry. evaluateMove pushes a snapshot and a history entry together
 * so undo can pop them as a pair. Random picks come from randomSource, which updateRandomSeed
 * reseeds from a hash of the board and the upcoming colors.
 */
package app.lines.session;

import com.rensalix.serializable.lines.models.LinesInitialState;
import com.rensalix.serializable.lines.models.LinesPieceColor;
import com.rensalix.serializable.lines.models.LinesPieceMove;
import com.rensalix.serializable.lines.models.LinesPieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.board.Board;
import app.lines.board.BoardStorage;
import app.lines.board.MutableBoard;
import app.lines.cells.CellIterable;
import lines.core.config.BoardConfig;
import lines.core.result.CellSelection;
import app.lines.grid.SquareIndex;
import app.lines.logging.Logger;
import app.lines.logging.LoggerFactory;
import app.lines.model.LinesState;
import app.lines.piece.PieceAtCell;
import app.lines.state.GameClock;
import app.util.Helpers;
import com.google.common.collect.ImmutableList;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Core game engine for Lines.
 *
 * Manages:
 *   - board state (pieces, colors, score)
 *   - move history and undo snapshots
 *   - move evaluation and line detection
 *   - spawning new pieces after each move
 */
public class LinesMatch implements LinesState, CellIterable<Cell> {

    public final Logger logger;

    public final Dimension boardDimension;
    public final ChanceRoll luckyRoller;
    public final Provider<CellChooser> luckyBallPicker;

    /**
     * Live position; undo replaces its board, colors and score from a snapshot but keeps this
     * object.
     */
    public final MatchSnapshot state;
    public final CandidateSource ballSpawner;
    public final RandomSource randomSource;

    /**
     * After reset the first entry is the initial-state move, which is why undo and canUndo need
     * more than one entry.
     */
    public final List<LinesPieceMove> moveHistory;
    /**
     * Undo stack: one copy of the state taken before each applied move, matching the moveHistory
     * entry added at the same time.
     */
    public final List<MatchSnapshot> snapshots;
    /**
     * Cells whose small piece grew during the last move; cleared by reset, undo and each applied
     * move, and returned by getEmptyCells.
     */
    public final List<Cell> removedCells;

    public BoardConfig config = null;
    /**
     * Number of colors used for new pieces; stays 3 until setDifficulty changes it.
     */
    public int colorCount = 3;
    public AIDifficulty difficulty = AIDifficulty.MEDIUM;
    /**
     * Null until reset or undo sets it.
     */
    public GameClock phase;

    public LinesMatch(
            LoggerFactory loggerFactory,
            CandidateSource ballSpawner,
            BoardConfig config,
            RandomSource randomSource,
            ChanceRoll luckyRoller,
            Provider<CellChooser> luckyBallPicker) {

        this.logger = loggerFactory.create(LinesMatch.class);
        this.boardDimension = config.dimension;
        this.luckyRoller = luckyRoller;
        this.luckyBallPicker = luckyBallPicker;
        this.state = new MatchSnapshot(this.boardDimension);
        this.ballSpawner = ballSpawner;
        this.config = config;
        this.randomSource = randomSource;
        this.moveHistory = new ArrayList<>();
        this.snapshots = new ArrayList<>();
        this.removedCells = new ArrayList<>();
    }

    @Override
    public GameSide getSide() {
        return GameSide.FIRST;
    }

    @Override
    public boolean undo() {
        // Restores the last snapshot's board, colors and score, and sets the phase back to in
        // progress.
        if (this.moveHistory.size() > 1) {
            this.removedCells.clear();
            this.moveHistory.remove(this.moveHistory.size() - 1);
            // Each evaluated move pushes a snapshot together with its history entry, so the stack
            // is expected to be non-empty here.
            if (this.snapshots.isEmpty()) {
                throw new NoSuchElementException();
            }
            MatchSnapshot lastMatchState = this.snapshots.get(this.snapshots.size() - 1);

            this.snapshots.remove(this.snapshots.size() - 1);

            this.state.board = lastMatchState.board.copy();
            this.state.nextColors = new ArrayList<>(lastMatchState.nextColors);
            this.state.score = lastMatchState.score;
            this.phase = GameClock.IN_PROGRESS;
            return true;
        }
        return false;
    }

    @Override
    public List<LinesPieceMove> getMoveHistory() {
        return this.moveHistory;
    }

    @Override
    public boolean canMove(PieceMove pieceMove) {
        MutableBoard<LinesPieceType> cleanState = this.state.board;
        LinesPieceMove move = (LinesPieceMove) pieceMove;
        // A move is allowed only from a cell holding a grown piece and only when Helpers.freePath
        // finds a path to the target.
        return this.isGrownAt(move.getFromCell()) &&
                Helpers.freePath(cleanState, move).cells != null;
    }

    @Override
    public GameClock getPhase() {
        return this.phase;
    }

    @Override
    public MoveOutcome evaluateMove(LinesPieceMove move) {
        // An initial-state move resets the board to its entries and produces no outcome.
        if (move.isInitialState()) {
            this.reset(move.getInitialState().getEntries());
            return null;
        }

        // cleanState is the same object as state.board, so it sees every change made below,
        // including at the later pickRandomCells call.
        MutableBoard<LinesPieceType> cleanState = this.state.board;
        CellSelection selection = Helpers.freePath(cleanState, move);
        // No path: returns before any snapshot or history entry is added, leaving the state
        // untouched.
        if (selection.cells == null) {
            return null;
        }

        int oldScore = this.state.score;
        // Snapshot taken before any change so undo returns to this exact position.
        this.snapshots.add(new MatchSnapshot(this.state));
        this.removedCells.clear();
        this.moveHistory.add(move);

        MoveOutcome.Builder effectBuilder = new MoveOutcome.Builder();
        effectBuilder.cells = selection.cells;

        LinesPieceType pieceMovedCell = this.state.board.getPiece(
                move.getToCell());
        // A piece already on the target cell is lifted off and put back later; its piece id goes
        // into bestScore.
        if (pieceMovedCell != null) {
            effectBuilder.bestScore = this.state.board.pieceIdAt(move.getToCell());
            this.state.board.remove(move.getToCell());
        }

        // move the piece: the target takes both grid values of the source, the source is cleared
        Cell fromCell = move.getFromCell();
        Cell toCell = move.getToCell();
        // Writes both grids of the BoardStorage directly so the moved piece keeps its piece id; -1
        // marks an empty slot, as reset fills both grids with it.
        BoardStorage storage = (BoardStorage) this.state.board;
        Helpers.checkState(storage.isEmpty(toCell));
        Helpers.checkState(!storage.isEmpty(fromCell));
        SquareIndex typeIds = storage.typeIds;
        int movedTypeId = typeIds.values[Helpers.cellIndex(fromCell, typeIds.dimension)];
        typeIds.values[Helpers.cellIndex(toCell, typeIds.dimension)] = movedTypeId;
        SquareIndex pieceIds = storage.pieceIds;
        int movedPieceId = pieceIds.values[Helpers.cellIndex(fromCell, pieceIds.dimension)];
        pieceIds.values[Helpers.cellIndex(toCell, pieceIds.dimension)] = movedPieceId;
        typeIds.values[Helpers.cellIndex(fromCell, typeIds.dimension)] = -1;
        pieceIds.values[Helpers.cellIndex(fromCell, pieceIds.dimension)] = -1;

        // cellsInLines receives config.colorCount, the same value scoreForBalls requires as its
        // minimum count; every returned cell is recorded with its piece, then removed.
        List<Cell> lines = Helpers.cellsInLines(
                this.state.board,
                this.config.colorCount
        );
        List<PieceAtCell<LinesPieceType, Cell>> potentialMatches = new ArrayList<>();
        for (Cell cellInLine : lines) {
            PieceAtCell matchedPiece = PieceAtCell.pieceAt(
                    this.state.board, cellInLine);
            potentialMatches.add(matchedPiece);
            this.state.board.remove(cellInLine);
        }

        // The removal score goes both to the running total and to the outcome's pieceCount.
        int removedScore = this.scoreForBalls(lines.size());
        this.state.score += removedScore;
        effectBuilder.nextPieces = potentialMatches;
        effectBuilder.pieceCount = removedScore;
        // Reseeds from the position after removals, before any random pick below.
        this.updateRandomSeed();

        // A lifted piece returns to the target cell when a line was removed, otherwise to one
        // random cell chosen on the current board.
        if (pieceMovedCell != null) {
            Cell spawnCell = lines.isEmpty() ?
                    randomSource.pickRandomCells(this.state.board, 1).get(0) :
                    move.getToCell();

            this.state.board.put(spawnCell, pieceMovedCell);
            PieceAtCell movedPiece = PieceAtCell.pieceAt(
                    this.state.board, spawnCell);
            effectBuilder.movedPiece = movedPiece;
        }

        // No line formed, so the turn advances: every small piece grows, lines that growth
        // completes are cleared, new small pieces spawn and the next colors are drawn.
        if (lines.isEmpty()) {
            List<Integer> lineScores = new ArrayList<>();
            for (Cell cell : this.boardDimension) {
                LinesPieceType pieceType = this.state.board.getPiece(cell);
                // Growth changes only the type id, so the piece id listed in lineScores still
                // names the grown piece.
                if (pieceType != null && !pieceType.isGrown()) {
                    lineScores.add(this.state.board.pieceIdAt(cell));
                    this.removedCells.add(cell);
                    // grow the piece in place, keeping its piece id
                    LinesPieceType grownType = pieceType.getGrownType();
                    BoardStorage grownStorage = (BoardStorage) this.state.board;
                    Helpers.checkState(!grownStorage.isEmpty(cell));
                    SquareIndex grownTypeIds = grownStorage.typeIds;
                    grownTypeIds.values[Helpers.cellIndex(cell, grownTypeIds.dimension)] = grownType.getId();
                }
            }

            effectBuilder.lineScores = lineScores;
            // Growing can complete lines, so they are searched again; their removal score goes to
            // bonus.
            lines = Helpers.cellsInLines(
                    this.state.board,
                    this.config.colorCount
            );

            List<PieceAtCell<LinesPieceType, Cell>> removedPieces = new ArrayList<>();
            for (Cell cell : lines) {
                PieceAtCell removedPiece = PieceAtCell.pieceAt(this.state.board, cell);
                removedPieces.add(removedPiece);
                this.state.board.remove(cell);
            }
            int removedScore2 = scoreForBalls(lines.size());
            this.state.score += removedScore2;

            effectBuilder.removedPieces = removedPieces;
            effectBuilder.bonus = removedScore2;

            int emptyCount = 0;
            for (Cell cell : this.boardDimension) {
                if (this.state.board.isEmpty(cell)) {
                    emptyCount++;
                }
            }
            // Spawns up to minLineLength pieces, fewer when fewer cells are empty; with no empty
            // cell none spawn.
            int nextSize = Math.min(this.config.minLineLength, emptyCount);
            List<Cell> nextBalls;
            if (nextSize == 0) {
                nextBalls = (List) ImmutableList.of();
            } else {
                nextBalls = this.randomSource.pickRandomCells(cleanState, nextSize);

                // The chance grows with the number of grown pieces: 40 grown on an 81-cell board
                // gives 40/81, about 0.49; the float cast keeps the division from truncating to 0.
                boolean isLuckyBallEnabled = this.config.randomStart && this.luckyRoller.rollChance((float) this.getLineLength() / this.boardDimension.getSize());

                if (isLuckyBallEnabled) {
                    // One spawn slot is picked and its planned color goes to a CellChooser fetched
                    // from the provider at this point; a null answer keeps the random cell.
                    int chosenLuckyIndex = this.randomSource.nextIndex(nextBalls.size());
                    LinesPieceColor color = this.state.nextColors.get(chosenLuckyIndex);
                    Cell luckyCell = this.luckyBallPicker.get().chooseCell(this, color, nextBalls);
                    if (luckyCell != null) {
                        nextBalls.set(chosenLuckyIndex, luckyCell);
                        this.logger.log("Lucky ball activated %s", luckyCell.toString());
                    }
                }
            }

            effectBuilder.lineCells = nextBalls;
            int colorIndex = 0;
            for (Cell cell : nextBalls) {
                // Spawn cell i gets the color at nextColors index i, so nextColors must hold at
                // least nextSize colors; it is refilled by pickRandomColors with minLineLength as
                // count.
                LinesPieceType small = LinesPieceType.smallTypeFromColor(this.state.nextColors.get(colorIndex++));
                this.state.board.put(cell, small);
            }

            // New colors are drawn only after the current ones are placed, ready for the next
            // turn.
            this.state.nextColors.clear();
            this.state.nextColors.addAll(
                this.randomSource.pickRandomColors(this.config.minLineLength, this.colorCount)
            );
        }

        // The game ends once grown pieces fill every cell, reported as a win for the SECOND side.
        if (this.getLineLength() == this.boardDimension.getSize()) {
            this.phase = GameClock.won(GameSide.SECOND);
        }

        // targetIndex gets the new total only when this move raised the score.
        if (this.state.score > oldScore) {
            effectBuilder.targetIndex = this.state.score;
        }

        return new MoveOutcome(effectBuilder);
    }

    @Override
    public void applyPieceMove(PieceMove pieceMove) {
        // Any outcome returned by evaluateMove is dropped.
        this.evaluateMove((LinesPieceMove) pieceMove);
    }

    @Override
    public int getPieceCount() {
        return this.state.score;
    }

    @Override
    public List<LinesPieceColor> getNextColors() {
        return this.state.nextColors;
    }

    @Override
    public void setDifficulty(AIDifficulty difficulty) {
        // The four values 5, 7, 8, 9 are passed to AIDifficulty.get with the difficulty; the game
        // then restarts from fresh candidates, discarding the current position and history.
        this.colorCount = AIDifficulty.get(difficulty, 5, 7, 8, 9);
        this.difficulty = difficulty;
        // force reset
        this.reset(ballSpawner.findCandidates(this.colorCount));
    }

    @Override
    public AIDifficulty getDifficulty() {
        return this.difficulty;
    }

    /**
     * @return whether undo is possible
     */
    @Override
    public boolean canUndo() {
        return this.moveHistory.size() > 1;
    }

    @Override
    public boolean isGrownAt(Cell cell) {
        LinesPieceType pieceType = this.state.board.getPiece(cell);
        return pieceType != null && pieceType.isGrown();
    }

    /**
     * A count of 0 scores 0 and a count below config.colorCount fails checkState. Otherwise the
     * score is spawnCount plus 2 per piece above that minimum; with spawnCount 10 and colorCount
     * 5, 7 pieces give 10 + 2 * 2 = 14.
     */
    public final int scoreForBalls(int count) {
        if (count == 0) return 0;

        Helpers.checkState(count >= this.config.colorCount);
        return this.config.spawnCount + (count - this.config.colorCount) * 2;
    }

    /**
     * @return total number of grown pieces on the board
     */
    @Override
    public int getLineLength() {
        // Scans every cell; the count feeds the lucky-ball chance and the end-of-game check.
        int colorCount = 0;
        for (Cell cell : this.boardDimension) {
            LinesPieceType pieceType = this.state.board.getPiece(cell);
            if (pieceType != null && pieceType.isGrown()) {
                colorCount++;
            }
        }
        return colorCount;
    }

    @Override
    public List<Cell> getEmptyCells() {
        // Returns the live list, which the next move, undo or reset clears.
        return this.removedCells;
    }

    @Override
    public Board<LinesPieceType, Cell, Dimension> getBoard() {
        return this.state.board;
    }

    /**
     * Resets the board with a new initial position.
     */
    public final void reset(List<CandidateSource.Candidate> initialEntries) {
        // Clears undo and history, restarts piece id numbering at 0 and marks every grid slot
        // empty with -1 before placing the entries.
        this.snapshots.clear();
        BoardStorage storage = (BoardStorage) this.state.board;
        storage.nextId = 0;
        storage.typeIds.fill(-1);
        storage.pieceIds.fill(-1);
        this.moveHistory.clear();
        this.state.score = 0;
        this.removedCells.clear();
        this.phase = GameClock.IN_PROGRESS;

        // paint the initial pieces onto the board
        for (CandidateSource.Candidate entry : initialEntries) {
            this.state.board.put(entry.cell, entry.pieceType);
        }

        // record the initial position as the first move
        this.moveHistory.add(LinesPieceMove.initialState(new LinesInitialState(initialEntries)));

        // nextColors is cleared before reseeding, so the seed depends only on config and board;
        // fresh colors are then drawn from the reseeded source.
        this.state.nextColors.clear();
        logger.log("Reset match and prepare to update random seed");

        this.updateRandomSeed();
        this.state.nextColors.addAll(
                randomSource.pickRandomColors(this.config.minLineLength, this.colorCount));
    }

    public final void updateRandomSeed() {
        // Collects three config values, a hash for each cell in board order and each next color's
        // ordinal. List.hashCode depends only on these elements and their order, so an equal
        // position and color queue gives an equal seed.
        List<Integer> consistentOrder = new ArrayList<>();

        consistentOrder.add(this.config.colorCount);
        consistentOrder.add(this.config.initialPieceCount);
        consistentOrder.add(this.config.minLineLength);

        for (Cell cell : this.boardDimension) {
            consistentOrder.add(this.state.board.hashOf(cell));
        }

        for (LinesPieceColor color : this.state.nextColors) {
            consistentOrder.add(color.ordinal());
        }

        int hashCode = consistentOrder.hashCode();
        logger.log("Update random seed to be %d", hashCode);
        this.randomSource.setSeed(hashCode);
    }
}
