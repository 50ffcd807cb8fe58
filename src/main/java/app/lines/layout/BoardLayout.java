package app.lines.layout;

/**
 * Where the cells of a board lie; {@link LayoutSource} is the one made by {@link CellMapper}.
 */
public interface BoardLayout {
}
