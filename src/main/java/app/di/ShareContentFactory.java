/*
 * Provides the share link configuration, built from fixed strings on every get() call.
 */
package app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import platform.LinkConfig;

public final class ShareContentFactory implements Factory<LinkConfig> {
  public final LinesPieceScale module;

  public ShareContentFactory(LinesPieceScale module) {
    this.module = module;
  }

  @Override
  public LinkConfig get() {
    // Nine string constructor arguments in positional order, including the link base URL, store
    // identifiers and the social preview title, description and image URL that DynamicLinkShare
    // reads; reordering them would mix up those fields.
    LinkConfig config = new LinkConfig("https://play.example/lines/", "com.example.colorballs", "com.example.colorballs.ios",
        "APP_STORE_ID_PLACEHOLDER", "SECOND_APP_STORE_ID_PLACEHOLDER", "Lines 98",
        "Color Lines is a logical computer game published by the Russian company in 1992. The game takes place on a square field of 9 \u00d7 9 cells. Each turn, the computer first puts three balls of random colors into random cells.",
        "https://images.example/lines-icon.png",
        "lines");
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

}
