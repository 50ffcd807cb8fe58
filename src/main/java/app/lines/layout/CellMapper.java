/*
 * Computes a cell size that fits the whole grid into an area and reports the leftover space in
 * cells.
 */
package app.lines.layout;

import app.lines.geometry.Size;
import app.lines.geometry.Proportion;
import com.rensalix.serializable.tile.Dimension;

/**
 * Fits the cells of a dimension into an area, centred, with the width to height ratio of the
 * piece size (square cells while that size is zero).
 */
public class CellMapper {
    public BoardLayout layoutFor(Dimension dimension, Proportion pieceSize, Size area) {
        float ratio = pieceSize.columnOffset > 0 && pieceSize.rowOffset > 0 ? pieceSize.columnOffset / pieceSize.rowOffset : 1;
        // The smaller of the two fits wins. For 8 by 8 cells in 800 by 600 with ratio 1, height is
        // min(75, 100) = 75 and width 75, which leaves 800/75 - 8, about 2.67, free columns and 0
        // free rows.
        float height = Math.min(area.height / dimension.getNumberOfRows(), area.width / dimension.getNumberOfColumns() / ratio);
        float width = height * ratio;
        if (height <= 0) {
            return new LayoutSource(new Size(0, 0), new Proportion(0, 0));
        }
        return new LayoutSource(new Size(width, height),
                new Proportion(area.width / width - dimension.getNumberOfColumns(), area.height / height - dimension.getNumberOfRows()));
    }
}
