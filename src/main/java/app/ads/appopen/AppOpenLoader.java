/*
 * Fetches an app-open ad through a chain of load attempts, one ad unit per attempt, and relays the
 * ad's full-screen events to showListener with ADMOBAPPOPEN, branchIndex and the unit index that
 * filled. appOpenAd is the hand-off: AppOpenAdManager shows it while it is non-null, and dismissal
 * clears it and starts a fresh chain.
 */
package app.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdManager.AppOpenAdType;

import java.util.List;

/**
 * Loads one app-open ad, trying adUnitIds in order. showListener is set by whoever shows the ad
 * and is told of its show, click and close; a closed ad reloads from the first unit.
 */
public class AppOpenLoader {
    public List<String> adUnitIds;
    public AppOpenEventListener showListener;
    public int branchIndex;
    /**
     * Non-null only between a successful load and the ad's dismissal.
     */
    public AppOpenAd appOpenAd;

    public AppOpenLoader(List<String> adUnitIds, int branchIndex) {
        this.adUnitIds = adUnitIds;
        this.branchIndex = branchIndex;
    }

    /**
     * Call with index 0. With ids [a, b], a failure on a calls loadAd(context, 1), and if b then
     * loads, later events report index 1.
     */
    public final void loadAd(final Context context, final int index) {
        if (index < adUnitIds.size()) {
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(context, adUnitIds.get(index), request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    appOpenAd = null;
                    // Try the next ad unit
                    loadAd(context, index + 1);
                }

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    // The callback is attached at load time, before anyone shows the ad, so every
                    // show, click and close passes through it.
                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // showListener must be set before the ad is shown; AppOpenAdManager
                            // sets it just before show.
                            showListener.onAdClicked(AppOpenAdType.ADMOBAPPOPEN, branchIndex, index);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            showListener.onAdClosed(AppOpenAdType.ADMOBAPPOPEN, branchIndex, index);
                            // Reload from the first ad unit
                            loadAd(context, 0);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            showListener.onAdShowed(AppOpenAdType.ADMOBAPPOPEN, branchIndex, index);
                        }
                    });
                }
            });
        }
    }
}
