/*
 * An immutable bundle of the nine strings a share link needs, each stored exactly as passed.
 */
package platform;

/** What a share link carries: where it leads, the stores' ids and its social preview. */
public final class LinkConfig {
    public final String baseUrl;
    public final String androidPackageName;
    public final String iosBundleId;
    public final String iosAppStoreId;
    public final String ipadAppStoreId;
    public final String socialTitle;
    public final String socialDescription;
    public final String socialImageUrl;
    public final String appType;

    /**
     * Every parameter is a String, so the compiler cannot catch swapped values. Callers must keep
     * this order: base URL, Android package, iOS bundle id, iOS store id, iPad store id, title,
     * description, image URL, app type.
     */
    public LinkConfig(String baseUrl, String androidPackageName, String iosBundleId, String iosAppStoreId,
            String ipadAppStoreId, String socialTitle, String socialDescription, String socialImageUrl,
            String appType) {
        this.baseUrl = baseUrl;
        this.androidPackageName = androidPackageName;
        this.iosBundleId = iosBundleId;
        this.iosAppStoreId = iosAppStoreId;
        this.ipadAppStoreId = ipadAppStoreId;
        this.socialTitle = socialTitle;
        this.socialDescription = socialDescription;
        this.socialImageUrl = socialImageUrl;
        this.appType = appType;
    }
}
