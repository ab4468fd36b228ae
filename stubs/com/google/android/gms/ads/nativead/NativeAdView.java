/* Stand-in for the Mobile Ads native ad view: a FrameLayout that knows its asset views. Setting
   the ad puts the placeholder box into the media view, reports the impression onAdImpression() to
   the ad's listener and reports taps on the call to action to it as onAdClicked(). */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.PlaceholderAd;

public class NativeAdView extends FrameLayout {
    private View iconView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View mediaView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setMediaView(View view) {
        mediaView = view;
    }

    /** Optional asset views may be left unset. */
    public void setNativeAd(NativeAd nativeAd) {
        if (mediaView instanceof ViewGroup) {
            ViewGroup media = (ViewGroup) mediaView;
            media.removeAllViews();
            int height = (int) (120 * getResources().getDisplayMetrics().density);
            media.addView(PlaceholderAd.box(getContext(), nativeAd.getHeadline()),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        if (callToActionView != null) {
            callToActionView.setOnClickListener(v -> nativeAd.listener.onAdClicked());
        }
        // Reports the impression at once, and only the call to action is tappable, unlike the SDK,
        // which waits until the ad is on screen and registers clicks on every asset view.
        nativeAd.listener.onAdImpression();
    }
}
