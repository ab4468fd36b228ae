package app.ui;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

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
    AdView getInterstitialAd();
    List<NativeAd> getNativeAds();
}
