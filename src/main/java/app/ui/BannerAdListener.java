/*
 * Logs banner ad clicks, closes and shows at error level under the tag Banner, with the ad type,
 * branch and position id, and keeps no state.
 */
package app.ui;

import android.util.Log;

import app.ads.AdManager;
import app.ads.banner.BannerEventListener;

import com.ralterix.smoothieapp.MainActivity;

public class BannerAdListener implements BannerEventListener {

    /**
     * The activity argument is ignored.
     */
    public BannerAdListener(MainActivity activity) {
    }

    @Override
    public void onAdClicked(AdManager.BannerAdType bannerAdType, int branch, int bannerId) {
        Log.e("Banner", "onAdClicked: " + " type: " + bannerAdType + "   branch: " + branch + "  position: " + bannerId + "!!!!!!!");
    }

    @Override
    public void onAdClosed(AdManager.BannerAdType bannerAdType, int branch, int bannerId) {
        Log.e("Banner", "onAdClosed: " + " type: " + bannerAdType + "   branch: " + branch + "  position: " + bannerId + "!!!!!!!");
    }

    @Override
    public void onAdShowed(AdManager.BannerAdType bannerAdType, int branch, int bannerId) {
        Log.e("Banner", "onAdShowed: " + " type: " + bannerAdType + "   branch: " + branch + "  position: " + bannerId + "!!!!!!!");
    }
}
