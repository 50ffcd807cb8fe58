/*
 * Creates IntBox instances for GameModule directly, without a provider. get() requires a non-null
 * module and builds a box from Palette.DEFAULT.
 */
package app.di;

import game.board.view.IntBox;
import app.palette.Palette;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class IntBoxFactory implements Factory<IntBox> {
  public final GameModule module;

  public IntBoxFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public IntBox get() {
    // A null module throws a NullPointerException before any IntBox is built.
    if (module == null) {
      throw null;
    }
    // Each call returns a new IntBox seeded with Palette.DEFAULT, so no two calls share an
    // instance.
    IntBox box = new IntBox(Palette.DEFAULT);
    Preconditions.checkNotNull(box, "Cannot return null from a non-@Nullable @Provides method");
    return box;
  }
}
