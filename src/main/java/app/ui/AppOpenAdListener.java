/*
 * Logs each app-open ad event (shown, closed, clicked) at error level under the tag AppOpen, with
 * the ad type, branch and position id; it changes no state.
 */
package app.ui;

import android.util.Log;

import app.ads.AdManager;
import app.ads.appopen.AppOpenEventListener;

import com.ralterix.smoothieapp.MainActivity;

public class AppOpenAdListener implements AppOpenEventListener {

    /**
     * The activity argument is accepted but not stored.
     */
    public AppOpenAdListener(MainActivity activity) {
    }

    @Override
    public void onAdShowed(AdManager.AppOpenAdType AppOpenAdType, int branch, int appOpenId) {
        Log.e("AppOpen", "onAdShowed: " + " type: " + AppOpenAdType + "   branch: " + branch + "  position: " + appOpenId + "!!!!!!!");
    }

    @Override
    public void onAdClosed(AdManager.AppOpenAdType AppOpenAdType, int branch, int appOpenId) {
        Log.e("AppOpen", "onAdClosed: " + " type: " + AppOpenAdType + "   branch: " + branch + "  position: " + appOpenId + "!!!!!!!");
    }

    @Override
    public void onAdClicked(AdManager.AppOpenAdType AppOpenAdType, int branch, int appOpenId) {
        Log.e("AppOpen", "onAdClicked: " + " type: " + AppOpenAdType + "   branch: " + branch + "  position: " + appOpenId + "!!!!!!!");

    }
}
