package app.module;

/**
 * Base of a game's module, typed by its piece, move and applied-move classes.
 */
public class ModuleBase<PIECE, MOVE, RESULT> {
}
