/*
 * Subclass of the base holder whose constructor accepts a piece-scale object and keeps none of it.
 */
package app.di;

import platform.BaseHolder;

public class ContextHolder extends BaseHolder {
    public ContextHolder(
            final LinesPieceScale scale
    ) {
    }
}
