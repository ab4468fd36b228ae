/* Stand-in for the Mobile Ads full-screen load callback (InterstitialAdLoadCallback and
   AppOpenAd.AppOpenAdLoadCallback extend it): every event is empty until overridden. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(AdT ad) {
    }
}
