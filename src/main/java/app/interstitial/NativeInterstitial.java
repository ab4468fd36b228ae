package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import c.g.b.c.a.i0;
import c.g.b.c.a.m;
import c.g.b.c.a.t;
import c.g.b.c.a.z.a.d2;
import c.g.b.c.a.z.a.e2;
import c.g.b.c.a.z.a.f3;
import c.g.b.c.a.z.a.s;
import c.g.b.c.h.a.iw;
import c.g.b.c.h.a.jf0;
import c.g.b.c.h.a.kx;
import c.g.b.c.h.a.qu;
import c.g.b.c.h.a.uf0;
import c.g.b.c.h.a.yu;

import com.ralterix.smoothieapp.MainActivity.AppAdEventHandler;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ketodiet.ketorecipes.lowcarb.keto.R;

import app.ads.AdManager.InterstitialAdType;
import app.ads.nativead.NativeAds;

import java.util.List;

/**
 * This follows the same in-order fallback over adUnitIds as InterstitialLoader. currentIndex stays
 * -1 until an ad has loaded.
 */
public class NativeInterstitial {
    public List<String> adUnitIds;
    public c.g.b.c.a.c0.b_2 nativeAd;
    public NativeAdView adView;
    public View contentView;
    public View headerView;
    public Dialog dialog;
    public AdEventListener listener;
    public int currentIndex = -1;
    public int slot;

    public NativeInterstitial(List<String> adUnitIds, int slot) {
        this.adUnitIds = adUnitIds;
        this.slot = slot;
    }

    public final void loadAd(Context context, int index) {
        if (index < adUnitIds.size()) {
            c.g.b.c.a.e_2.a_2 builder = new c.g.b.c.a.e_2.a_2(context, adUnitIds.get(index));
            builder.b(new c.g.b.c.a.c0.b_2.c_2() {
                @Override
                public void a(c.g.b.c.a.c0.b_2 nativeAd) {
                    NativeInterstitial.this.nativeAd = nativeAd;
                    // The filling index is recorded so a dismiss click reloads starting from that
                    // unit.
                    currentIndex = index;
                }
            });

            t.a_2 nativeAdOptions = new t.a_2();
            nativeAdOptions.a = true;
            t options = new t(nativeAdOptions);
            // Apply the native ad options to the loader
            try {
                // A RemoteException here is logged and loading continues without these options.
                builder.b.N0(new kx(4, false, -1, false, 1, new f3(options), false, 0));
            } catch (RemoteException e) {
                uf0.h("Failed to specify native ad options", e);
            }

            builder.c(new c.g.b.c.a.c_2() {
                @Override
                public void T() {
                    if (listener != null) {
                        ((AppAdEventHandler) listener).a(InterstitialAdType.ADMOBNATIVEINTERSTITIAL, slot, index);
                    }
                }

                @Override
                public void b() {
                    // dialog must already be assigned, otherwise this throws NullPointerException.
                    // The reload here starts from index 0.
                    dialog.dismiss();
                    nativeAd = null;
                    // Reload from the first ad unit
                    loadAd(context, 0);
                    // The listener runs after nativeAd is cleared and the reload has started.
                    if (listener != null) {
                        ((AppAdEventHandler) listener).b(InterstitialAdType.ADMOBNATIVEINTERSTITIAL, slot, index);
                    }
                }

                @Override
                public void c(m loadAdError) {
                    String failedAdUnitId = adUnitIds.get(index);
                    // A failure drops any held ad and moves to the next unit. Past the last ID,
                    // nothing more is requested.
                    nativeAd = null;
                    // Try the next ad unit
                    loadAd(context, index + 1);
                }

                @Override
                public void d() {
                    if (listener != null) {
                        ((AppAdEventHandler) listener).c(InterstitialAdType.ADMOBNATIVEINTERSTITIAL, slot, index);
                    }
                }

                @Override
                public void e() {
                }

                @Override
                public void f() {
                }
            });

            // Build the loader and the request, then load
            c.g.b.c.a.e_2 adLoader = builder.a();
            d2 requestBuilder = new d2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            e2 request = new e2(requestBuilder);
            yu.c(adLoader.b);
            // When both checks return true, the load is passed to jf0.a.execute and the method
            // returns. Otherwise the load is made directly below.
            if ((Boolean) iw.a.e()) {
                qu flag = yu.Z7;
                if ((Boolean) s.d.c.a(flag)) {
                    jf0.a.execute(new i0(adLoader, request));
                    return;
                }
            }
            try {
                // A RemoteException is only logged; no next unit is tried.
                adLoader.c_4.i3(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                uf0.e("Failed to load ad.", e);
            }
        }
    }

    /**
     * Shows nativeAd in a full-screen dialog that closes through its header, the close control.
     * Setting the ad on its view reports the impression, which the ad listener passes on as shown.
     */
    public final void show(Activity activity) {
        contentView = NativeAds.inflate(activity, nativeAd);
        adView = contentView.findViewById(R.id.ad_view);
        contentView.setOnTouchListener(new NoOpTouchListener(this));
        headerView = NativeAds.closeControl(activity);
        headerView.setOnClickListener(new DismissClickListener(this, activity));
        dialog = NativeAds.dialog(activity, headerView, contentView);
        dialog.show();
    }
}
