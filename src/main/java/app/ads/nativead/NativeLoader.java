/*
 * Fetches one native ad for the category list through a chain of attempts, one unit per attempt,
 * and stores it in nativeAd, where AdManager.getNativeAds picks it up.
 */
package app.ads.nativead;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.interstitial.InterstitialEventListener;

import java.util.List;

/**
 * Loads one native ad for the category list, trying adUnitIds in order. params is the AdChoices
 * placement handed to the native ad options.
 */
public class NativeLoader {
    public List<String> adUnitIds;
    public InterstitialEventListener listener;
    /**
     * Null until a load succeeds; a later successful load replaces it.
     */
    public NativeAd nativeAd;
    public int branchIndex;
    public int params;

    public NativeLoader(List<String> adUnitIds, int branchIndex, int params) {
        this.adUnitIds = adUnitIds;
        this.branchIndex = branchIndex;
        this.params = params;
    }

    /**
     * Past the last unit the chain stops and nativeAd stays null.
     */
    public final void loadAd(final Context context, final int index) {
        // Call with index 0. With ids [a, b, c], failures on a and b lead to a request for c.
        if (index < adUnitIds.size()) {
            NativeAds.load(context, adUnitIds.get(index), params, new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    nativeAd = ad;
                }
            }, new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Try the next ad unit
                    loadAd(context, index + 1);
                }
            });
        }
    }
}
