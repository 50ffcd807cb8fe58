/*
 * Runs a callback and then announces the end of an ad by publishing AdCompleted on the GameAds
 * event bus. The callback always runs before the event is published.
 */
package app.di;

import app.events.AdCompleted;

public class AdCompletionRunnable implements Runnable {
  public final GameAds ads;
  public final Runnable callback;

  public AdCompletionRunnable(GameAds ads, Runnable callback) {
    this.ads = ads;
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.run();
    ads.events.publish(new AdCompleted());
  }
}
