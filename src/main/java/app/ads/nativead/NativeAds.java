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

import c.g.b.c.a.i0;
import c.g.b.c.a.z.a.d2;
import c.g.b.c.a.z.a.e2;
import c.g.b.c.h.a.kx;
import c.g.b.c.h.a.s80;
import c.g.b.c.h.a.uf0;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ketodiet.ketorecipes.lowcarb.keto.R;

/**
 * What the native loaders share: loading one unit, the ad's view and the dialog a native
 * full-screen ad shows in.
 */
public class NativeAds {

    /**
     * Loads the unit: loaded gets the ad, events its events (c for a failed load).
     * adChoicesPlacement goes into the native ad options.
     */
    public static void load(Context context, String adUnitId, int adChoicesPlacement,
                            c.g.b.c.a.c0.b_2.c_2 loaded, c.g.b.c.a.c_2 events) {
        c.g.b.c.a.e_2.a_2 builder = new c.g.b.c.a.e_2.a_2(context, adUnitId);
        builder.b(loaded);
        try {
            builder.b.N0(new kx(4, false, -1, false, adChoicesPlacement, null, false, 0));
        } catch (RemoteException e) {
            uf0.h("Failed to specify native ad options", e);
        }
        builder.c(events);
        new i0(builder.a(), new e2(new d2())).run();
    }

    /**
     * native_list_layout with the ad bound as the category list binds it; its ad_view is the
     * NativeAdView.
     */
    public static View inflate(Context context, c.g.b.c.a.c0.b_2 nativeAd) {
        View root = LayoutInflater.from(context).inflate(R.layout.native_list_layout, null);
        NativeAdView adView = root.findViewById(R.id.ad_view);
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_view));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        ((TextView) adView.getBodyView()).setText(nativeAd.a());
        ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        if (nativeAd.d() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(((s80) nativeAd.d()).b);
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
        root.addView(header);
        root.addView(content);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        return dialog;
    }
}
