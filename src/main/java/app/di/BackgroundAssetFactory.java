/*
 * Dagger factory that builds a new AssetName named "background" on every get call. The null check
 * after construction keeps the non-nullable binding contract.
 */
package app.di;

import app.screen.asset.AssetName;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BackgroundAssetFactory implements Factory<AssetName> {
  public final GameModule module;

  public BackgroundAssetFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public AssetName get() {
    final AssetName asset = new AssetName("background");
    Preconditions.checkNotNull(asset, "Cannot return null from a non-@Nullable @Provides method");
    return asset;
  }
}
