/*
 * Handles a click on the native interstitial's close header. It dismisses the dialog, drops the
 * shown ad, starts loading a replacement and reports the close to the listener.
 */
package app.interstitial;

import android.content.Context;
import android.view.View;

import com.ralterix.smoothieapp.MainActivity.AppAdEventHandler;

import app.ads.AdManager.InterstitialAdType;

public class DismissClickListener implements View.OnClickListener {
    public final NativeInterstitial nativeInterstitial;
    public final Context context;

    public DismissClickListener(NativeInterstitial nativeInterstitial, Context context) {
        this.nativeInterstitial = nativeInterstitial;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        nativeInterstitial.dialog.dismiss();
        nativeInterstitial.nativeAd = null;
        // Reloads from currentIndex, the ad unit that served the ad just closed, instead of from
        // the first unit.
        nativeInterstitial.loadAd(context, nativeInterstitial.currentIndex);
        // The listener must be an AppAdEventHandler, or the cast throws ClassCastException.
        if (nativeInterstitial.listener != null) {
            ((AppAdEventHandler) nativeInterstitial.listener).reportClosed(
                    InterstitialAdType.ADMOBNATIVEINTERSTITIAL,
                    nativeInterstitial.slot,
                    nativeInterstitial.currentIndex);
        }
    }
}
