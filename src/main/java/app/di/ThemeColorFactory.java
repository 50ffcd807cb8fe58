/*
 * Dagger factory that returns a new theme color on each call, based on a light grey RGB value.
 */
package app.di;

import app.lines.graphics.ColorHelper;
import app.theme.ThemeColor;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ThemeColorFactory implements Factory<ThemeColor> {
  public final GameModule component;

  public ThemeColorFactory(GameModule component) {
    this.component = component;
  }

  @Override
  public ThemeColor get() {
    // Each component is in the range 0 to 255. 209, 211 and 208 are nearly equal, which gives a
    // light, almost neutral grey.
    int color = ColorHelper.rgb(209, 211, 208);
    ThemeColor themeColor = new ThemeColor(true, color, 6, 6, false);
    Preconditions.checkNotNull(themeColor, "Cannot return null from a non-@Nullable @Provides method");
    return themeColor;
  }
}
