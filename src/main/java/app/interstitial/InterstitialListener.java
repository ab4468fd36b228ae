package app.interstitial;

import c.g.b.c.a.l;

import com.ralterix.smoothieapp.MainActivity.AppAdEventHandler;

import app.ads.AdManager.InterstitialAdType;

/**
 * This is attached to every ad that InterstitialLoader loads. The loader's listener must be an
 * AppAdEventHandler or the casts below throw.
 */
public class InterstitialListener extends l {

    public final InterstitialLoader.LoadCallback loadCallback;

    public InterstitialListener(InterstitialLoader.LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void b() {
        // loadedAd is cleared before the listener call and the reload, so the same ad is never
        // offered again. The reload starts from the first ad unit, not the one that filled.
        loadCallback.loader.loadedAd = null;
        if (loadCallback.loader.listener != null) {
            ((AppAdEventHandler) loadCallback.loader.listener).b(
                    InterstitialAdType.ADMOBINTERSTITIAL,
                    loadCallback.loader.branchIndex,
                    loadCallback.index);
        }
        // Reload from the first ad unit
        loadCallback.loader.loadAd(loadCallback.context, 0);
    }

    @Override
    public void c(c.g.b.c.a.a_2 adError) {
        String msg = new StringBuilder("AdmobInterstiital load failed ad: ")
                .append(loadCallback.index)
                .append("  branch: ")
                .append(loadCallback.loader.branchIndex)
                .append("   ----> ")
                .append(adError)
                .toString();
    }

    @Override
    public void a() {
        // Events are reported with the branch and the index of the unit that filled.
        if (loadCallback.loader.listener != null) {
            ((AppAdEventHandler) loadCallback.loader.listener)
                    .a(InterstitialAdType.ADMOBINTERSTITIAL,
                            loadCallback.loader.branchIndex,
                            loadCallback.index);
        }
    }

    @Override
    public void e() {
        if (loadCallback.loader.listener != null) {
            ((AppAdEventHandler) loadCallback.loader.listener)
                    .c(InterstitialAdType.ADMOBINTERSTITIAL,
                            loadCallback.loader.branchIndex,
                            loadCallback.index);
        }
    }

    @Override
    public void d() {
    }
}
