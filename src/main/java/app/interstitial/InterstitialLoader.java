package app.interstitial;

import android.content.Context;

import c.g.b.c.a.m;

import java.util.List;

// Interstitial ads
public class InterstitialLoader {
    public List<String> adUnitIds;
    public AdEventListener listener;
    public int branchIndex;
    public c.g.b.c.a.a0.a_2 loadedAd;

    public InterstitialLoader(List<String> adUnitIds, int branchIndex) {
        this.adUnitIds = adUnitIds;
        this.branchIndex = branchIndex;
    }

    /**
     * Ad unit IDs are tried in order. Once the index passes the end, the chain stops and loadedAd
     * stays null. An empty list loads nothing.
     */
    public final void loadAd(Context context, int index) {
        if (index < adUnitIds.size()) {
            String adUnitId = adUnitIds.get(index);
            c.g.b.c.a.f request = new c.g.b.c.a.f(new c.g.b.c.a.f.a_2());
            c.g.b.c.a.a0.a_2.b(context, adUnitId, request, new LoadCallback(this, context, index));
        }
    }

    class LoadCallback extends c.g.b.c.a.a0.b_2 {
        final Context context;
        final int index;
        final InterstitialLoader loader;

        public LoadCallback(InterstitialLoader loader, Context context, int index) {
            this.loader = loader;
            this.context = context;
            this.index = index;
        }

        @Override
        public void a(m loadAdError) {
            // A failure moves on to index + 1, so each ID is tried at most once per chain.
            loader.loadedAd = null;
            // Try the next ad unit
            loader.loadAd(context, index + 1);
        }

        @Override
        public void b(Object ad) {
            c.g.b.c.a.a0.a_2 interstitialAd = (c.g.b.c.a.a0.a_2) ad;
            loader.loadedAd = interstitialAd;
            // Passing this callback lets later events report which index filled.
            interstitialAd.c(new InterstitialListener(this));
        }
    }
}
