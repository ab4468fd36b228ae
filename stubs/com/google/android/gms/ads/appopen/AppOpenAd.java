/* Stand-in for the Mobile Ads app-open ad: load(...) loads a placeholder, show(Activity) shows it
   in a full-screen dialog (see com.google.android.gms.ads.PlaceholderAd). */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderAd;

public class AppOpenAd extends PlaceholderAd {
    public AppOpenAd(String unitId) {
        super(unitId);
    }

    /**
     * Reads neither the context nor the request, unlike the SDK, which sends the request with the
     * load.
     */
    public static void load(Context context, String unitId, AdRequest request,
                            AppOpenAdLoadCallback loadCallback) {
        answer(new AppOpenAd(unitId), loadCallback);
    }

    public void show(Activity activity) {
        showFullScreen(activity);
    }

    /** The load callback for app-open ads. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
