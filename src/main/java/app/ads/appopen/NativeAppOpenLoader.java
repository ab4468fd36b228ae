/*
 * Fetches a native ad for the app-open slots through a chain of attempts, one unit per attempt,
 * and presents it in a dialog built by NativeAds with a Close button on top. nativeAd is the
 * hand-off to AppOpenAdManager, which calls show only while it is non-null. The Close click clears
 * it, reports to listener and starts a new chain.
 */
package app.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdManager.AppOpenAdType;
import app.ads.nativead.NativeAds;

import java.util.List;

/**
 * Loads one native app-open ad, trying adUnitIds in order, and shows it in a full-screen dialog.
 * Closing the dialog reloads from the first unit.
 */
public class NativeAppOpenLoader {
    public List<String> adUnitIds;
    public AppOpenEventListener listener;
    public int branchIndex;
    /**
     * Non-null from a successful load until the dialog's Close click.
     */
    public NativeAd nativeAd;
    /** The unit that filled. */
    public int readyIndex = -1;

    public NativeAppOpenLoader(List<String> adUnitIds, int branchIndex) {
        this.adUnitIds = adUnitIds;
        this.branchIndex = branchIndex;
    }

    public final void loadAd(final Context context, final int index) {
        if (index < adUnitIds.size()) {
            // AdChoices placement 1 is passed to NativeAds.load. Clicks come through the
            // AdListener below, while shows and closes are reported by show.
            NativeAds.load(context, adUnitIds.get(index), 1, new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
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
                    listener.onAdClicked(AppOpenAdType.ADMOBNATIVEAPPOPEN, branchIndex, index);
                }
            });
        }
    }

    /**
     * Needs a loaded nativeAd, since the ad's view is inflated from it here.
     */
    public void show(final Activity activity) {
        View close = NativeAds.closeControl(activity);
        final Dialog dialog = NativeAds.dialog(activity, close, NativeAds.inflate(activity, nativeAd));
        // The unit shown is captured now and reported when Close is clicked.
        final int shownIndex = readyIndex;
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                nativeAd = null;
                listener.onAdClosed(AppOpenAdType.ADMOBNATIVEAPPOPEN, branchIndex, shownIndex);
                // Reload from the first ad unit
                loadAd(activity, 0);
            }
        });
        dialog.show();
        // Reported after the dialog is shown, with the same unit the close will report.
        listener.onAdShowed(AppOpenAdType.ADMOBNATIVEAPPOPEN, branchIndex, readyIndex);
    }
}
