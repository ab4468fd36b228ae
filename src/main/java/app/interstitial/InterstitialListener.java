/*
 * Receives full-screen events for one loaded interstitial and forwards shown, clicked and closed
 * events to the owning loader's listener. Each event is tagged with the loader's branchIndex and
 * the index of the ad unit that served the ad. It reaches the loader through the LoadCallback that
 * created it, and dismissal clears the loader's ad and restarts loading.
 */
package app.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.ralterix.smoothieapp.MainActivity.AppAdEventHandler;

import app.ads.AdManager.InterstitialAdType;

public class InterstitialListener extends FullScreenContentCallback {

    public final InterstitialLoader.LoadCallback loadCallback;

    public InterstitialListener(InterstitialLoader.LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared so the dismissed ad is not offered again while the next one loads.
        loadCallback.loader.loadedAd = null;
        // The listener must be an AppAdEventHandler for this cast to succeed; a null listener
        // skips reporting.
        if (loadCallback.loader.listener != null) {
            ((AppAdEventHandler) loadCallback.loader.listener).reportClosed(
                    InterstitialAdType.ADMOBINTERSTITIAL,
                    loadCallback.loader.branchIndex,
                    loadCallback.index);
        }
        // Reload from the first ad unit
        loadCallback.loader.loadAd(loadCallback.context, 0);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // On a failed show, loadedAd stays set and no new load starts.
        String msg = new StringBuilder("AdmobInterstiital load failed ad: ")
                .append(loadCallback.index)
                .append("  branch: ")
                .append(loadCallback.loader.branchIndex)
                .append("   ----> ")
                .append(adError)
                .toString();
    }

    @Override
    public void onAdClicked() {
        // Click events are reported with the same branch and unit index as shown and closed
        // events.
        if (loadCallback.loader.listener != null) {
            ((AppAdEventHandler) loadCallback.loader.listener)
                    .reportClicked(InterstitialAdType.ADMOBINTERSTITIAL,
                            loadCallback.loader.branchIndex,
                            loadCallback.index);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (loadCallback.loader.listener != null) {
            ((AppAdEventHandler) loadCallback.loader.listener)
                    .reportShowed(InterstitialAdType.ADMOBINTERSTITIAL,
                            loadCallback.loader.branchIndex,
                            loadCallback.index);
        }
    }

    @Override
    public void onAdImpression() {
    }
}
