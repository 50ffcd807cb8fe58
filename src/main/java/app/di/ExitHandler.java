/*
 * Implements the app-exit hook, and every path through exitApp ends in Gdx.app.exit(). Along the
 * way it reads the activity, the platform mode and the ads-removal state.
 */
package app.di;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import app.ads.AdsRemovalStore;
import app.mode.GameMode;

public class ExitHandler implements AppExit {
  public final GameMode platform;
  public final AdsRemovalStore connectivity;
  /**
   * Not set by the constructor, so it stays null until it is assigned.
   */
  public Activity activity;
  public ExitHandler(GameMode platform, AdsRemovalStore connectivity) {
    this.platform = platform;
    this.connectivity = connectivity;
  }
  @Override
  public void exitApp() {
    if (activity == null || platform != GameMode.GOOGLE) {
      Gdx.app.exit();
    }

    if (connectivity.areAdsRemoved()) {
      Gdx.app.exit();
    }

    Gdx.app.exit();
  }
}
