/*
 * Immutable description of how the board looks under the pieces, fixed at construction. Which
 * fields apply depends on whether a background asset is set.
 */
package app.lines.config;

import game.board.view.CellIndexer;

/**
 * How the board beneath the pieces looks: a background image (optionally framed by a front image),
 * or, without one, square images per cell, first chosen by the indexer.
 */
public class CellStyle {
    public final String backgroundAsset;
    public final String frontAsset;
    public final boolean square;
    public final CellIndexer indexer;

    public CellStyle(String backgroundAsset, String frontAsset, boolean square, CellIndexer indexer) {
        this.backgroundAsset = backgroundAsset;
        this.frontAsset = frontAsset;
        this.square = square;
        this.indexer = indexer;
    }
}
