/*
 * Holds the BannerManager that created it, as that manager's AdListener callback.
 */
package app.ads.banner;

import app.ads.AdListener;

public class BannerListener implements AdListener {
    public final BannerManager manager;

    public BannerListener(BannerManager manager) {
        this.manager = manager;
    }

}
