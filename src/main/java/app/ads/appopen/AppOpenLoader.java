package app.ads.appopen;

import android.content.Context;

import c.g.b.c.a.m;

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
    public c.g.b.c.a.v.a_2 appOpenAd;

    public AppOpenLoader(List<String> adUnitIds, int branchIndex) {
        this.adUnitIds = adUnitIds;
        this.branchIndex = branchIndex;
    }

    public final void loadAd(final Context context, final int index) {
        if (index < adUnitIds.size()) {
            c.g.b.c.a.f request = new c.g.b.c.a.f(new c.g.b.c.a.f.a_2());
            c.g.b.c.a.v.a_2.b(context, adUnitIds.get(index), request, new c.g.b.c.a.a0.b_2() {
                @Override
                public void a(m loadAdError) {
                    appOpenAd = null;
                    // Try the next ad unit
                    loadAd(context, index + 1);
                }

                @Override
                public void b(Object ad) {
                    appOpenAd = (c.g.b.c.a.v.a_2) ad;
                    appOpenAd.c(new c.g.b.c.a.l() {
                        @Override
                        public void a() {
                            showListener.onAdClicked(AppOpenAdType.ADMOBAPPOPEN, branchIndex, index);
                        }

                        @Override
                        public void b() {
                            appOpenAd = null;
                            showListener.onAdClosed(AppOpenAdType.ADMOBAPPOPEN, branchIndex, index);
                            // Reload from the first ad unit
                            loadAd(context, 0);
                        }

                        @Override
                        public void e() {
                            showListener.onAdShowed(AppOpenAdType.ADMOBAPPOPEN, branchIndex, index);
                        }
                    });
                }
            });
        }
    }
}
