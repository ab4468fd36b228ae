/* Stand-in for the Mobile Ads interstitial: load(...) loads a placeholder, show(Activity) shows it
   in a full-screen dialog (see com.google.android.gms.ads.PlaceholderAd). */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderAd;

public class InterstitialAd extends PlaceholderAd {
    public InterstitialAd(String unitId) {
        super(unitId);
    }

    /**
     * Ignores the context and the request, while the SDK sends the request with the load.
     */
    public static void load(Context context, String unitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        answer(new InterstitialAd(unitId), loadCallback);
    }

    public void show(Activity activity) {
        showFullScreen(activity);
    }
}
