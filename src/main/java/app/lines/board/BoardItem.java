/*
 * A piece kind with an int id; BoardStorage stores this id for each cell.
 */
package app.lines.board;

/** A kind of piece that can stand on a board. */
public interface BoardItem {
    int getId();
}
