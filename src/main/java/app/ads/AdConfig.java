/*
 * Immutable ad settings: the banner and interstitial unit ids plus the AdMode policy. The only
 * constructor always sets adsEnabled to true.
 */
package app.ads;

public final class AdConfig {

    public final boolean adsEnabled;
    public final AdMode fullscreenPolicy;
    public final String bannerAdUnitId;
    public final String interstitialAdUnitId;

    public AdConfig(String bannerAdUnitId, String interstitialAdUnitId, AdMode fullscreenPolicy) {
        this.bannerAdUnitId = bannerAdUnitId;
        this.interstitialAdUnitId = interstitialAdUnitId;
        this.adsEnabled = true;
        this.fullscreenPolicy = fullscreenPolicy;
    }

}
