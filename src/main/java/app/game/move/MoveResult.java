package app.game.move;

/** What applying a move did. */
public interface MoveResult {
}
