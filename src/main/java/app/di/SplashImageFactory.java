/*
 * Dagger factory that builds a splash image description on each call, from the named image file,
 * the color white and a value of 0.8.
 */
package app.di;

import com.badlogic.gdx.graphics.Color;

import app.mode.GameMode;
import game.screens.v2.SplashImage;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashImageFactory implements Factory<SplashImage> {
  public final AppModule module;

  public final Provider<GameMode> provider;

  public SplashImageFactory(AppModule module, Provider<GameMode> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SplashImage get() {
    // The mode provider runs only for its side effects. The image built below is the same for
    // every mode.
    this.provider.get();
    SplashImage image = new SplashImage(true, "splashimage.jpg", Color.WHITE, 0.8F);
    Preconditions.checkNotNull(image, "Cannot return null from a non-@Nullable @Provides method");
    return image;
  }
}
