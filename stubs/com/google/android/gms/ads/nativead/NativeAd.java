/* Stand-in for the Mobile Ads native ad: a placeholder with a headline naming its unit, a short
   body, a call to action and a solid icon. listener is the ad listener of the loader that made it
   (NativeAdView reports taps on the call to action to it). */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.PlaceholderAd;

public class NativeAd {
    public final String unitId;
    public final AdListener listener;
    private final Image icon = new Image(new ColorDrawable(0xFF1A73E8));

    public NativeAd(String unitId, AdListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    /**
     * Body, call to action and icon are fixed here, unlike the SDK, where they come from the
     * served ad.
     */
    public String getBody() {
        return "A placeholder native ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getHeadline() {
        return PlaceholderAd.headline(unitId);
    }

    public Image getIcon() {
        return icon;
    }

    /** A native ad's image: its drawable. */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
