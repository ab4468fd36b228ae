/*
 * Helpers the native loaders share. load builds an AdLoader for one unit, sets native ad options
 * with the caller's AdChoices placement and starts the request, with results coming back through
 * the two listeners. inflate builds the ad's view from the native_list_layout resource.
 * closeControl and dialog make the pieces NativeAppOpenLoader uses to show a native ad full
 * screen.
 */
package app.ads.nativead;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdTask;
import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdRequestParts;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.ketodiet.ketorecipes.lowcarb.keto.R;

/**
 * What the native loaders share: loading one unit, the ad's view and the dialog a native
 * full-screen ad shows in.
 */
public class NativeAds {

    /**
     * Loads the unit: loaded gets the ad, events its events (onAdFailedToLoad for a failed load).
     * adChoicesPlacement goes into the native ad options.
     */
    public static void load(Context context, String adUnitId, int adChoicesPlacement,
                            NativeAd.OnNativeAdLoadedListener loaded, AdListener events) {
        // A new builder per call, so each unit in a loader's chain gets its own AdLoader.
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        builder.forNativeAd(loaded);
        try {
            // Only adChoicesPlacement comes from the caller; the other option values are fixed.
            builder.service.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false,
                    adChoicesPlacement, null, false, 0));
        } catch (RemoteException e) {
            AdLogger.w("Failed to specify native ad options", e);
        }
        // events receives onAdClicked and onAdFailedToLoad; the loaders use the failure to move on
        // to their next unit.
        builder.withAdListener(events);
        new LoadAdTask(builder.build(), new AdRequestParcel(new AdRequestParts())).run();
    }

    /**
     * native_list_layout with the ad bound as the category list binds it; its ad_view is the
     * NativeAdView.
     */
    public static View inflate(Context context, NativeAd nativeAd) {
        // Inflated without a parent, so the caller attaches the returned root wherever it is
        // shown.
        View root = LayoutInflater.from(context).inflate(R.layout.native_list_layout, null);
        NativeAdView adView = root.findViewById(R.id.ad_view);
        // The asset views are registered on the NativeAdView before setNativeAd is called at the
        // end.
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_view));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // The icon is optional; without one, the icon view keeps what the layout gives it.
        if (nativeAd.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        adView.setNativeAd(nativeAd);
        return root;
    }

    /**
     * A "Close" control, found by its content description "ad_close".
     */
    public static Button closeControl(Context context) {
        Button close = new Button(context);
        close.setText("Close");
        close.setContentDescription("ad_close");
        return close;
    }

    /**
     * A full-screen dialog with header above content. Back does not close it, so it closes only
     * through the header's listener.
     */
    public static Dialog dialog(Activity activity, View header, View content) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // header is added first, so in the vertical layout it sits above the content.
        root.addView(header);
        root.addView(content);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        return dialog;
    }
}
