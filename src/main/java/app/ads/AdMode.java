package app.ads;

/**
* Policy for showing ads
*/
public enum AdMode {

    /**
     *  It should be show large ad only
     */
    NO_BANNER_LOW_FULLSCREEN(false, 10),

    /**
    *  It should be show large ad only
    */
    NO_BANNER_MEDIUM_FULLSCREEN(false, 50),

    /**
    *  It should be show large ad only
    */
    NO_BANNER_HIGH_FULLSCREEN(false, 100),

    /**
    * It should be combination of fullscreen ad and banner
    */
    BANNER_HIGH_FULLSCREEN(true, 100),

    /**
    * It should be combination of fullscreen ad and banner
    */
    BANNER_MEDIUM_FULLSCREEN(true, 50)
    ;

    public final boolean bannerEnabled;
    /**
     * Default percent chance, between 10 and 100 here, that a loaded fullscreen ad is shown; a
     * stored preference can override it.
     */
    public final int chancePercent;

    AdMode(boolean bannerEnabled, int chancePercent) {
        this.bannerEnabled = bannerEnabled;
        this.chancePercent = chancePercent;
    }

}
