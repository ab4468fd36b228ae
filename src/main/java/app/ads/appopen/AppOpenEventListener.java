/*
 * AppOpenConfig.listener holds the implementation. AppOpenLoader reports ADMOBAPPOPEN and
 * NativeAppOpenLoader reports ADMOBNATIVEAPPOPEN, each with its own branchIndex.
 */
package app.ads.appopen;

import app.ads.AdManager;

/**
 * Told of app-open events with the ad's type, its loader's branch and the unit index that filled.
 */
public interface AppOpenEventListener {
    void onAdShowed(AdManager.AppOpenAdType adType, int branch, int appOpenId);

    void onAdClosed(AdManager.AppOpenAdType adType, int branch, int appOpenId);

    void onAdClicked(AdManager.AppOpenAdType adType, int branch, int appOpenId);
}
