package app.ads.nativead;

import android.content.Context;

import c.g.b.c.a.m;

import app.ads.interstitial.InterstitialEventListener;

import java.util.List;

/**
 * Loads one native ad for the category list, trying adUnitIds in order. params is the AdChoices
 * placement handed to the native ad options.
 */
public class NativeLoader {
    public List<String> adUnitIds;
    public InterstitialEventListener listener;
    public c.g.b.c.a.c0.b_2 nativeAd;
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
        if (index < adUnitIds.size()) {
            NativeAds.load(context, adUnitIds.get(index), params, new c.g.b.c.a.c0.b_2.c_2() {
                @Override
                public void a(c.g.b.c.a.c0.b_2 ad) {
                    nativeAd = ad;
                }
            }, new c.g.b.c.a.c_2() {
                @Override
                public void c(m loadAdError) {
                    // Try the next ad unit
                    loadAd(context, index + 1);
                }
            });
        }
    }
}
