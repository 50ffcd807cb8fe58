package app.lines.cells;

/** A game state over cells of type C. */
public interface CellIterable<C> {
}
