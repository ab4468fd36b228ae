/* Stand-in for the Mobile Ads interstitial load callback: an AdLoadCallback for InterstitialAd. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
