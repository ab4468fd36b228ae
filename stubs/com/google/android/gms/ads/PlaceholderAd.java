/* Stand-in helper for the Mobile Ads formats: nothing is served, so every load answers through
   the main looper with a placeholder (a solid box with "Ad" and a headline), unless its unit is in
   LoadAdError.noFillUnitIds. Full-screen formats (InterstitialAd, AppOpenAd) extend this and show
   in a dialog. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlaceholderAd {
    public final String unitId;
    public FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    private boolean shown;

    protected PlaceholderAd(String unitId) {
        this.unitId = unitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * A full-screen dialog: a close control (content description "ad_close") over the box
     * ("ad_placeholder"). Reports onAdShowedFullScreenContent() and onAdImpression() when shown,
     * onAdClicked() when the box is tapped and onAdDismissedFullScreenContent() when the dialog
     * closes. An ad shows once; a second show reports onAdFailedToShowFullScreenContent(AdError).
     */
    protected void showFullScreen(Activity activity) {
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(
                    new AdError(0, "The ad has already been shown."));
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView close = closeControl(activity);
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close);
        TextView box = box(activity, headline(unitId));
        box.setOnClickListener(v -> callback.onAdClicked());
        root.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
    }

    /** Answers a full-screen load: onAdLoaded(ad), or onAdFailedToLoad for a no-fill unit. */
    public static <T extends PlaceholderAd> void answer(T ad, AdLoadCallback<T> loadCallback) {
        post(() -> {
            if (LoadAdError.noFillUnitIds.contains(ad.unitId)) {
                loadCallback.onAdFailedToLoad(new LoadAdError(ad.unitId));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** "Test ad" and the last part of the unit id, e.g. "Test ad 0000000009". */
    public static String headline(String unitId) {
        return "Test ad " + unitId.substring(unitId.lastIndexOf('/') + 1);
    }

    /** The placeholder: white text on a solid blue box, content description "ad_placeholder". */
    public static TextView box(Context context, String headline) {
        TextView box = new TextView(context);
        box.setText("Ad\n" + headline);
        box.setTextColor(Color.WHITE);
        box.setTextSize(12);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xFF1A73E8);
        box.setContentDescription("ad_placeholder");
        return box;
    }

    /** A "Close" text control with content description "ad_close". */
    public static TextView closeControl(Context context) {
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setPadding(24, 24, 24, 24);
        close.setContentDescription("ad_close");
        return close;
    }
}
