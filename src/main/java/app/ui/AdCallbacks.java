package app.ui;

import java.util.List;

/**
 * Ad and pro-state operations that the host exposes to screens.
 */
public interface AdCallbacks {
    void setProUnlocked(boolean proUnlocked);
    void loadAds();
    void setAdPosition(int position);
    void showInterstitial();
    void loadInterstitial();
    void hideBanner();
    void reloadBanner();
    void refreshAds();
    void clearAds();
    void resumeAds();
    void onBackPressed();
    c.g.b.c.a.i getInterstitialAd();
    List<c.g.b.c.a.c0.b_2> getNativeAds();
}
