/*
 * Fetches a standard-size banner through a chain of attempts, one AdView per ad unit, and keeps
 * the view that filled together with its unit index. show then places that view in a layout slot
 * through putInSlot, which NativeBannerLoader shares, and reports the show. Clicks are reported
 * from the AdView's listener.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdManager.BannerAdType;

import java.util.List;

/**
 * Loads one banner, trying adUnitIds in order, and shows it in a slot when BannerManager asks.
 */
public class BannerLoader {
    public List<String> adUnitIds;
    public BannerEventListener listener;
    /** Background colour behind the banner in its slot; 0 leaves it transparent. */
    public int bannerStyle;
    public int branchIndex;
    /**
     * The AdView that filled; the loader stores views from failed attempts nowhere.
     */
    public AdView adView;
    public boolean loaded;
    /** The unit that filled. */
    public int readyIndex = -1;
    /** -1 until shown; then the unit shown, until BannerManager clears it. */
    public int shownIndex = -1;
    /** The slot it last showed in. */
    public ViewGroup container;

    public BannerLoader(List<String> adUnitIds, int branchIndex) {
        this.adUnitIds = adUnitIds;
        this.branchIndex = branchIndex;
    }

    /**
     * A failed unit moves on to the next; past the last one the chain stops and loaded stays
     * false.
     */
    public final void loadAd(final Context context, final int index) {
        if (index < adUnitIds.size()) {
            // Each attempt builds its own AdView, so a failed view is simply dropped when the
            // chain moves on.
            final AdView view = new AdView(context);
            view.setAdUnitId(adUnitIds.get(index));
            view.setAdSize(AdSize.BANNER);
            view.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView = view;
                    readyIndex = index;
                    loaded = true;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Try the next ad unit
                    loadAd(context, index + 1);
                }

                @Override
                public void onAdClicked() {
                    // readyIndex is read at click time, so it names the unit that filled.
                    listener.onAdClicked(BannerAdType.ADMOBBANNER, branchIndex, readyIndex);
                }
            });
            view.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Puts the banner into the slot with id slotId and tells the listener.
     */
    public void show(Activity activity, int slotId) {
        // Needs a loaded adView and a slotId that names a ViewGroup in the activity's current
        // layout.
        container = putInSlot(activity, slotId, adView, bannerStyle);
        shownIndex = readyIndex;
        listener.onAdShowed(BannerAdType.ADMOBBANNER, branchIndex, readyIndex);
    }

    /**
     * Moves adView from any old parent into the slot with id slotId, replacing what it held, on a
     * background of colour bannerStyle. Returns the slot.
     */
    static ViewGroup putInSlot(Activity activity, int slotId, View adView, int bannerStyle) {
        ViewGroup slot = activity.findViewById(slotId);
        // A view may have only one parent, and addView throws if it still has one, so the banner
        // is detached from any previous slot first.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView.setBackgroundColor(bannerStyle);
        // Clearing the slot drops whatever was shown there before, so a slot holds one banner at a
        // time.
        slot.removeAllViews();
        slot.addView(adView);
        slot.setVisibility(View.VISIBLE);
        return slot;
    }
}
