/*
 * adType is ADMOBINTERSTITIAL or ADMOBNATIVEINTERSTITIAL, the two slot types that
 * AdManager.showInterstitial walks in InterstitialManager.typeSequence.
 */
package app.interstitial;

import app.ads.AdManager.InterstitialAdType;

/**
 * Told of interstitial events with the ad's type, its loader's branch and the unit index that
 * filled.
 */
public interface AdEventListener {
    void onAdClosed(InterstitialAdType adType, int branch, int position);

    void onAdClicked(InterstitialAdType adType, int branch, int position);

    void onAdShowed(InterstitialAdType adType, int branch, int position);
}
