/*
 * Keeps one shared set of ad configurations and shows interstitials from it. getInstance lazily
 * creates the single AdManager, whose public fields the app fills. showInterstitial walks
 * interstitialManager.typeSequence and shows an ad from loaders or nativeLoaders, and getNativeAds
 * gathers whatever the native list loaders hold. The configuration fields start null, so they must
 * be assigned before the static methods that read them are called.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.appopen.AppOpenConfig;
import app.ads.banner.BannerManager;
import app.ads.nativead.NativeConfig;
import app.ads.nativead.NativeLoader;
import app.interstitial.InterstitialManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ad configurations MainActivity builds.
 */
public class AdManager {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AdManager instance;

    public BannerManager bannerManager;
    public AppOpenConfig appOpenConfig;
    public NativeConfig nativeConfig;
    public InterstitialManager interstitialManager;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Shows the first loaded ad in typeSequence order. Per-type counters index loaders and
     * nativeLoaders, and slots beyond interstitialLimit or nativeLimit are passed over. Unless
     * fromFirst, the slot shown last time (currentIndex) is passed over once, so the next call may
     * show it again.
     */
    public static void showInterstitial(Activity activity, boolean fromFirst) {
        // Example: typeSequence is [ADMOBINTERSTITIAL, ADMOBNATIVEINTERSTITIAL,
        // ADMOBINTERSTITIAL], currentIndex is 0 and fromFirst is false. Slot 0 is passed over but
        // still moves interstitialIndex to 1, slot 1 tries nativeLoaders 0, and slot 2 tries
        // loaders 1.
        InterstitialManager manager = getInstance().interstitialManager;
        int interstitialIndex = 0;
        int nativeIndex = 0;
        for (int index = 0; index < manager.typeSequence.length; index++) {
            boolean passOver = !fromFirst && manager.currentIndex == index;
            if (passOver) {
                // Cleared as the slot is passed, so if nothing else is loaded this call shows
                // nothing and the next call may pick that slot again.
                manager.currentIndex = -1;
            }
            if (manager.typeSequence[index] == InterstitialAdType.ADMOBINTERSTITIAL) {
                // The limit is checked before get, so the list is never read at or past
                // interstitialLimit, yet the counter still moves on.
                if (!passOver && interstitialIndex < manager.interstitialLimit
                        && manager.loaders.get(interstitialIndex).loadedAd != null) {
                    manager.loaders.get(interstitialIndex).loadedAd.show(activity);
                    manager.currentIndex = index;
                    return;
                }
                interstitialIndex++;
            } else {
                // Every type other than ADMOBINTERSTITIAL is treated as native here.
                if (!passOver && nativeIndex < manager.nativeLimit
                        && manager.nativeLoaders.get(nativeIndex).nativeAd != null) {
                    manager.nativeLoaders.get(nativeIndex).show(activity);
                    manager.currentIndex = index;
                    return;
                }
                nativeIndex++;
            }
        }
    }

    /**
     * The native ads the native loaders hold now, in loader order.
     */
    public static List<NativeAd> getNativeAds() {
        // A new list on each call; it is empty when no loader holds an ad.
        List<NativeAd> ads = new ArrayList<>();
        for (NativeLoader loader : getInstance().nativeConfig.loaders) {
            if (loader.nativeAd != null) {
                ads.add(loader.nativeAd);
            }
        }
        return ads;
    }

    public enum InterstitialAdType {
        ADMOBINTERSTITIAL, ADMOBNATIVEINTERSTITIAL
    }

    public enum BannerAdType {
        ADMOBBANNER, ADMOBNATIVEBANNER
    }

    public enum NativeAdType {
        ADMOBNATIVE
    }

    public enum AppOpenAdType {
        ADMOBAPPOPEN, ADMOBNATIVEAPPOPEN
    }
}
