/*
 * Holds the settings and loaders of the native list ads; AdManager.getNativeAds walks loaders to
 * collect the ads they hold.
 */
package app.ads.nativead;

import app.ads.AdManager.NativeAdType;
import app.ads.interstitial.InterstitialEventListener;

import java.util.List;

/**
 * The native list ads: adUnitIds are split over loaderCount loaders, each built with loaderParams.
 * Every slot is ADMOBNATIVE, so the types and the structure are not kept.
 */
public class NativeConfig {
    public List<String> adUnitIds;
    /**
     * Left null by the constructor, so it must be assigned before getNativeAds is called.
     */
    public List<NativeLoader> loaders;
    public int loaderParams;
    public int loaderCount;
    public InterstitialEventListener listener;

    public NativeConfig(List<String> adUnitIds, int loaderParams, int loaderCount,
                        InterstitialEventListener listener, List<NativeAdType> types,
                        NativeAdType[] structure) {
        this.adUnitIds = adUnitIds;
        this.loaderParams = loaderParams;
        this.loaderCount = loaderCount;
        this.listener = listener;
    }
}
