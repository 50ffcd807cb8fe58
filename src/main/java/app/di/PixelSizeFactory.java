/*
 * Supplies PixelSize for GameModule by constructing it directly rather than through a provider, so
 * each caller receives its own instance.
 */
package app.di;

import dagger.internal.Preconditions;
import game.board.view.Board.PixelSize;

import dagger.internal.Factory;

/**
 * Supplies a 0 × 0 PixelSize, with a new object on each get().
 */
public final class PixelSizeFactory implements Factory<PixelSize> {
  public final GameModule module;

  public PixelSizeFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public PixelSize get() {
    // Both dimensions start at zero.
    PixelSize size = new PixelSize(0.0F, 0.0F);
    // A freshly constructed object is never null, so this check always passes.
    Preconditions.checkNotNull(size, "Cannot return null from a non-@Nullable @Provides method");
    return size;
  }
}
