/*
 * Loads one interstitial, trying the ad unit ids in list order. Each failure moves on to the next
 * id, and the first success is kept in loadedAd with an InterstitialListener attached. Loading
 * stops once the index passes the end of the list, and dismissal of a shown ad restarts the chain
 * at index 0.
 */
package app.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

// Interstitial ads
public class InterstitialLoader {
    public List<String> adUnitIds;
    public AdEventListener listener;
    public int branchIndex;
    public InterstitialAd loadedAd;

    public InterstitialLoader(List<String> adUnitIds, int branchIndex) {
        this.adUnitIds = adUnitIds;
        this.branchIndex = branchIndex;
    }

    public final void loadAd(Context context, int index) {
        // An index at or past the size ends the chain. Example: with three ids, a failure at index
        // 2 calls loadAd with 3, which does nothing and leaves loadedAd null.
        if (index < adUnitIds.size()) {
            String adUnitId = adUnitIds.get(index);
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(context, adUnitId, request, new LoadCallback(this, context, index));
        }
    }

    /**
     * One callback per attempt. It keeps the index and context so a failure can continue the chain
     * and later full-screen events can name the unit that served the ad.
     */
    class LoadCallback extends InterstitialAdLoadCallback {
        final Context context;
        final int index;
        final InterstitialLoader loader;

        public LoadCallback(InterstitialLoader loader, Context context, int index) {
            this.loader = loader;
            this.context = context;
            this.index = index;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            loader.loadedAd = null;
            // Try the next ad unit
            loader.loadAd(context, index + 1);
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            loader.loadedAd = interstitialAd;
            interstitialAd.setFullScreenContentCallback(new InterstitialListener(this));
        }
    }
}
