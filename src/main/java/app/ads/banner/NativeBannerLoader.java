/*
 * Fetches a native ad for a banner slot through a chain of attempts, one unit per attempt, and
 * inflates its view as soon as it loads. show then places that prebuilt view with
 * BannerLoader.putInSlot and reports ADMOBNATIVEBANNER with branchIndex and the filling unit.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdManager.BannerAdType;
import app.ads.nativead.NativeAds;

import java.util.List;

/**
 * Loads one native banner, trying adUnitIds in order, and shows it in a slot when BannerManager
 * asks.
 */
public class NativeBannerLoader {
    public List<String> adUnitIds;
    public BannerEventListener listener;
    /** Background colour behind the banner in its slot; 0 leaves it transparent. */
    public int bannerStyle;
    public int branchIndex;
    public NativeAd nativeAd;
    /** The ad's view, built when it loads. */
    public View adView;
    /** The unit that filled. */
    public int readyIndex = -1;
    /** -1 until shown; then the unit shown, until BannerManager clears it. */
    public int shownIndex = -1;
    /** The slot it last showed in. */
    public ViewGroup container;

    public NativeBannerLoader(List<String> adUnitIds, int branchIndex) {
        this.adUnitIds = adUnitIds;
        this.branchIndex = branchIndex;
    }

    /**
     * True once a load has succeeded; this class never clears nativeAd.
     */
    public boolean isLoaded() {
        return nativeAd != null;
    }

    /**
     * A failed unit moves on to the next; past the last one the chain stops unloaded.
     */
    public final void loadAd(final Context context, final int index) {
        if (index < adUnitIds.size()) {
            // AdChoices placement 1 is passed as the options value.
            NativeAds.load(context, adUnitIds.get(index), 1, new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    // adView is set before nativeAd, so when isLoaded turns true the view is
                    // already built and show only moves it.
                    adView = NativeAds.inflate(context, ad);
                    nativeAd = ad;
                    readyIndex = index;
                }
            }, new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Try the next ad unit
                    loadAd(context, index + 1);
                }

                @Override
                public void onAdClicked() {
                    // readyIndex is read at click time and names the unit that filled.
                    listener.onAdClicked(BannerAdType.ADMOBNATIVEBANNER, branchIndex, readyIndex);
                }
            });
        }
    }

    /**
     * Puts the ad's view into the slot with id slotId and tells the listener.
     */
    public void show(Activity activity, int slotId) {
        // Call only while isLoaded is true, so that adView holds the inflated view.
        container = BannerLoader.putInSlot(activity, slotId, adView, bannerStyle);
        shownIndex = readyIndex;
        listener.onAdShowed(BannerAdType.ADMOBNATIVEBANNER, branchIndex, readyIndex);
    }
}
