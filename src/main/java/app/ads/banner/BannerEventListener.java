/*
 * BannerLoader reports ADMOBBANNER and NativeBannerLoader reports ADMOBNATIVEBANNER, each passing
 * its branchIndex and the readyIndex of the unit that filled.
 */
package app.ads.banner;

import app.ads.AdManager;

/**
 * Told of banner events with the banner's type, its loader's branch and the unit index that
 * filled.
 */
public interface BannerEventListener {
    void onAdClicked(AdManager.BannerAdType bannerAdType, int branch, int bannerId);

    void onAdClosed(AdManager.BannerAdType bannerAdType, int branch, int bannerId);

    void onAdShowed(AdManager.BannerAdType bannerAdType, int branch, int bannerId);
}
