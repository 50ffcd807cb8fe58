/*
 * Wraps the name of one asset.
 */
package app.screen.asset;

/** The name of an asset. */
public final class AssetName {
    public final String name;

    public AssetName(String name) {
        this.name = name;
    }
}
