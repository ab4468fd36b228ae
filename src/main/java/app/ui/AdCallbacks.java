/*
 * Declares what a host screen offers to UI code: status bar and background styling, the pro
 * upgrade, interstitial and banner control, navigation and drawer handling, and access to the
 * banner view and loaded native ads.
 */
package app.ui;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public interface AdCallbacks {
    void setDarkStatusBar(boolean dark);
    void showProUpgrade();
    void setWindowBackground(int drawableId);
    void showInterstitial();
    void countDownInterstitial();
    void hideBanner();
    void reloadBanner();
    void showBottomNavigation();
    void showInterstitialFromFirst();
    void lockDrawer();
    void onBackPressed();
    AdView getBannerAdView();
    List<NativeAd> getNativeAds();
}
