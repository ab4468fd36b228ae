/*
 * Picks which preloaded banner or native banner to show in a slot. It walks typeSequence and shows
 * the first loaded ad that has not shown yet in the current cycle. Each ADMOBBANNER entry takes
 * the next adBanners index up to bannerLimit, and each ADMOBNATIVEBANNER entry takes the next
 * native index up to nativeBannerLimit. A loader counts as shown while its shownIndex is not -1,
 * and the disableAll methods reset that mark on every loader to open a new cycle. showNext also
 * spaces shows by cooldownMillis, while showNextSafely ignores the cooldown.
 */
package app.ads.banner;

import android.app.Activity;
import android.util.Log;

import app.ads.AdListener;
import app.ads.AdManager.BannerAdType;

import java.util.List;

public class BannerManager {
    public List<String> adUnitIds;
    public List<String> nativeIds;
    public List<String> fallbackIds;
    /**
     * Indexed by the count of ADMOBBANNER entries met so far in typeSequence, so it needs at least
     * bannerLimit entries. It is assigned outside the constructor and must be set before either
     * show method runs.
     */
    public List<BannerLoader> adBanners;
    /**
     * Native counterpart of adBanners, indexed the same way by ADMOBNATIVEBANNER entries, so it
     * needs at least nativeBannerLimit entries.
     */
    public List<NativeBannerLoader> disableAllNativeBanners;
    public BannerEventListener clickListener;
    public AdListener callback;
    public Activity activity;
    public int slot;
    /**
     * Only the first bannerLimit ADMOBBANNER entries of a pass look up a loader; later entries are
     * counted but passed over.
     */
    public int bannerLimit = 1;
    public int nativeBannerLimit = 1;

    public List<BannerAdType> bannerTypes;
    /**
     * Order in which ad types are tried on each pass. An empty array makes a call return without
     * showing, resetting or repeating.
     */
    public BannerAdType[] typeSequence;
    public int maxShowCount = 5;
    /**
     * Number of shows after which the next call clears every shown mark before choosing. It is set
     * from the constructor's nativeLimit argument.
     */
    public int cycleLength = 2;
    public int cycleCount = 0;
    /**
     * Stays false until showNext first shows an ad, so until then a failed cooldown check does not
     * block a call.
     */
    public boolean cooldownActive = false;

    /**
     * Counts candidates passed over, whether unloaded or already shown, and is reset only by a
     * show. It therefore carries across calls in which nothing showed.
     */
    public int skipCount = 0;
    public long lastShownTime = 0;
    /**
     * 300000 ms; isCooldownElapsed needs the elapsed time to exceed this strictly.
     */
    public long cooldownMillis = 5 * 60 * 1000; // 5 phút
    public boolean firstShow = true; // Cho phép hiện lần đầu tiên không delay
    /** Copied onto every loader: the background colour behind a banner in its slot. */
    public int bannerStyle;
    /** Cleared when the user buys pro. */
    public boolean adsEnabled = true;

    public BannerManager(List<String> adUnitIds, List<String> nativeIds, List<String> fallbackIds,
                         int bannerLimit, int nativeBannerLimit, int maxShowCount, BannerEventListener clickListener,
                         List<BannerAdType> banners, BannerAdType[] sequence, int nativeLimit) {
        this.adUnitIds = adUnitIds;
        this.nativeIds = nativeIds;
        this.fallbackIds = fallbackIds;
        this.bannerLimit = bannerLimit;
        this.nativeBannerLimit = nativeBannerLimit;
        this.maxShowCount = maxShowCount;
        this.clickListener = clickListener;
        this.bannerTypes = banners;
        this.typeSequence = sequence;
        this.cycleLength = nativeLimit;
        // The listener keeps a reference back to this manager.
        this.callback = new BannerListener(this);
    }

    /**
     * Returns true and restarts the timer when firstShow is set (clearing it) or when more than
     * cooldownMillis has passed since lastShownTime. Example: with lastShownTime 1,000,000 and a
     * cooldown of 300,000, a call at 1,300,000 returns false and one at 1,300,001 returns true.
     */
    public final boolean isCooldownElapsed() {
        if (firstShow) {
            lastShownTime = System.currentTimeMillis();
            firstShow = false;
            return true;
        }

        long now = System.currentTimeMillis();
        if (now - lastShownTime > cooldownMillis) {
            lastShownTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    public void showNext(Activity activity, int slot) {

        this.activity = activity;
        this.slot = slot;
        // Nếu không đủ thời gian cooldown → không hiển thị banner nào cả
        if (!isCooldownElapsed() && cooldownActive) {
            return;
        }

        // A full cycle of shows has happened, so every loader may be picked again.
        if (cycleCount == cycleLength) {
            disableAllNativeBannerAds();
            disableAllBanners();
            cycleCount = 0;
        }

        int bannerShown = 0;
        int nativeShown = 0;
        // The first loaded candidate whose shownIndex is -1 is shown, and that ends the call.
        for (int i = 0; i < typeSequence.length; i++) {
            BannerAdType type = typeSequence[i];

            if (type == BannerAdType.ADMOBBANNER) {
                if (bannerShown < bannerLimit) {
                    Log.e("banner3", "show: " + adBanners.get(bannerShown).loaded + "   -   " + adBanners.get(bannerShown).shownIndex);
                    // shownIndex -1 means this loader has not shown since the last reset.
                    if (adBanners.get(bannerShown).loaded && adBanners.get(bannerShown).shownIndex == -1) {
                        Log.e("banner2", "show: " + bannerShown + "   -    " + adBanners.get(bannerShown).readyIndex);
                        adBanners.get(bannerShown).show(activity, slot);

                        // Cập nhật flag và thời gian sau khi hiển thị
                        cooldownActive = true;
                        cycleCount++;
                        skipCount = 0; // reset skip
                        lastShownTime = System.currentTimeMillis(); // cập nhật thời gian
                        return;
                    } else {
                        skipCount++;
                    }
                }
                // Counts every ADMOBBANNER entry, including those past bannerLimit, so each entry
                // keeps its own position in adBanners.
                bannerShown++;
            } else if (type == BannerAdType.ADMOBNATIVEBANNER) {
                if (nativeShown < nativeBannerLimit) {
                    Log.e("banner3", "show: " + disableAllNativeBanners.get(nativeShown).isLoaded() + "   -   " + disableAllNativeBanners.get(nativeShown).shownIndex);
                    if (disableAllNativeBanners.get(nativeShown).isLoaded() && disableAllNativeBanners.get(nativeShown).shownIndex == -1) {
                        Log.e("banner", "show: loaded!!!!!!");
                        Log.e("banner2", "show: " + nativeShown + "  -   " + disableAllNativeBanners.get(nativeShown).readyIndex);
                        disableAllNativeBanners.get(nativeShown).show(activity, slot);

                        // Cập nhật flag và thời gian sau khi hiển thị
                        cooldownActive = true;
                        cycleCount++;
                        skipCount = 0; // reset skip
                        lastShownTime = System.currentTimeMillis(); // cập nhật thời gian
                        return;
                    } else {
                        skipCount++;
                    }
                }
                nativeShown++;
            }
            Log.e("banner4", "show: " + nativeShown + "  -  " + nativeBannerLimit + "   ++++  " + bannerShown + "  -  " + bannerLimit);
            // Nothing showed in this pass, so clear all shown marks and repeat while skips do not
            // exceed the sequence length. Example with three entries: if all are loaded but marked
            // shown, skipCount reaches 3, which is within the limit, so the repeat pass shows the
            // first one. If none are loaded, the repeat pass takes skipCount to 6 and stops.
            if (i + 1 == typeSequence.length) {
                disableAllNativeBannerAds();
                disableAllBanners();

                cycleCount = 0;
                if (skipCount <= typeSequence.length) {
                    // The repeat pass belongs to this call, so like a first show it passes the
                    // cooldown that this call has just restarted.
                    firstShow = true;
                    showNext(activity, slot);
                }
            }
        }

    }

    /**
     * This runs the same pass as showNext but ignores cooldown and skipCount; it repeats the pass
     * only when a loaded ad was passed over. Any Throwable ends the call silently.
     */
    public void showNextSafely(Activity activity, int slot) {
        this.activity = activity;
        this.slot = slot;
        try {
            // Same cycle reset as in showNext.
            if (cycleCount == cycleLength) {
                disableAllNativeBannerAds();
                disableAllBanners();
                cycleCount = 0;
            }

            int bannerShown = 0;
            int nativeShown = 0;
            // Set when a loaded ad is passed over because it has shown; only then can the repeat
            // pass below show one.
            boolean loadedSeen = false;
            for (int i = 0; i < typeSequence.length; i++) {
                BannerAdType type = typeSequence[i];

                if (type == BannerAdType.ADMOBBANNER) {
                    if (bannerShown < bannerLimit) {
                        Log.e("banner3", "show: " + adBanners.get(bannerShown).loaded + "   -   " + adBanners.get(bannerShown).shownIndex);
                        if (adBanners.get(bannerShown).loaded && adBanners.get(bannerShown).shownIndex == -1) {
                            Log.e("banner2", "show: " + bannerShown + "   -    " + adBanners.get(bannerShown).readyIndex);
                            adBanners.get(bannerShown).show(activity, slot);
                            cycleCount++;
                            return;
                        }
                        // Only an ad that is loaded but already marked shown gets here with loaded
                        // true; the reset below clears its mark.
                        loadedSeen = loadedSeen || adBanners.get(bannerShown).loaded;
                    }
                    bannerShown++;
                } else if (type == BannerAdType.ADMOBNATIVEBANNER) {
                    if (nativeShown < nativeBannerLimit) {
                        Log.e("banner3", "show: " + disableAllNativeBanners.get(nativeShown).isLoaded() + "   -   " + disableAllNativeBanners.get(nativeShown).shownIndex);
                        if (disableAllNativeBanners.get(nativeShown).isLoaded() && disableAllNativeBanners.get(nativeShown).shownIndex == -1) {
                            Log.e("banner", "show: loaded!!!!!!");
                            Log.e("banner2", "show: " + nativeShown + "  -   " + disableAllNativeBanners.get(nativeShown).readyIndex);
                            disableAllNativeBanners.get(nativeShown).show(activity, slot);
                            cycleCount++;
                            return;
                        }
                        loadedSeen = loadedSeen || disableAllNativeBanners.get(nativeShown).isLoaded();
                    }
                    nativeShown++;
                }
                Log.e("banner4", "show: " + nativeShown + "  -  " + nativeBannerLimit + "   ++++  " + bannerShown + "  -  " + bannerLimit);
                if (i + 1 == typeSequence.length) {
                    disableAllNativeBannerAds();
                    disableAllBanners();
                    cycleCount = 0;
                    // Without a loaded ad, a repeat pass could show nothing, so the call ends.
                    // With one, the reset above lets the repeat pass show it.
                    if (loadedSeen) {
                        showNextSafely(activity, slot);
                    }
                }
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Sets shownIndex back to -1 on every banner loader, so the next pass may pick any loaded one.
     */
    public final void disableAllBanners() {
        for (int i = 0; i < adBanners.size(); i++) {
            adBanners.get(i).shownIndex = -1;
        }
        Log.e("banner2", "disableAllAdmobBanner: ");
    }

    /**
     * Sets shownIndex back to -1 on every native banner loader, as disableAllBanners does for
     * banners.
     */
    public final void disableAllNativeBannerAds() {
        for (int i = 0; i < disableAllNativeBanners.size(); i++) {
            disableAllNativeBanners.get(i).shownIndex = -1;
        }
        Log.e("banner2", "disableAllAdmobNativeBanner: ");
    }
}
