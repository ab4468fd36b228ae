/*
 * Loads a native ad to show as a full-screen interstitial in a dialog built by NativeAds. loadAd
 * tries the ad unit ids in order and moves to the next on each failure. A successful load stores
 * the ad in nativeAd and its unit index in currentIndex. show must run after nativeAd is set. The
 * dialog closes either through the header's DismissClickListener or through the ad's close event;
 * both clear nativeAd, start a new load and report the close.
 */
package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import c.g.b.c.a.z.a.s;
import c.g.b.c.h.a.iw;
import c.g.b.c.h.a.qu;
import c.g.b.c.h.a.yu;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.LoadAdTask;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdRequestParts;
import com.google.android.gms.ads.internal.client.VideoOptionsParcel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.ralterix.smoothieapp.MainActivity.AppAdEventHandler;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ketodiet.ketorecipes.lowcarb.keto.R;

import app.ads.AdManager.InterstitialAdType;
import app.ads.nativead.NativeAds;

import java.util.List;

public class NativeInterstitial {
    public List<String> adUnitIds;
    public NativeAd nativeAd;
    public NativeAdView adView;
    public View contentView;
    public View headerView;
    public Dialog dialog;
    public AdEventListener listener;
    /**
     * -1 until an ad loads; then it is the index in adUnitIds of the unit that served nativeAd.
     */
    public int currentIndex = -1;
    public int slot;

    public NativeInterstitial(List<String> adUnitIds, int slot) {
        this.adUnitIds = adUnitIds;
        this.slot = slot;
    }

    public final void loadAd(Context context, int index) {
        // As in InterstitialLoader, an index at or past the list size ends the chain without
        // loading.
        if (index < adUnitIds.size()) {
            AdLoader.Builder builder = new AdLoader.Builder(context, adUnitIds.get(index));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    NativeInterstitial.this.nativeAd = nativeAd;
                    // index belongs to this attempt, so currentIndex names the unit that actually
                    // served this ad.
                    currentIndex = index;
                }
            });

            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.setStartMuted(true);
            VideoOptions options = videoOptionsBuilder.build();
            // Apply the native ad options to the loader
            try {
                builder.service.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1,
                        new VideoOptionsParcel(options), false, 0));
            } catch (RemoteException e) {
                // The failure is logged and the load still goes ahead.
                AdLogger.w("Failed to specify native ad options", e);
            }

            builder.withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Events from this attempt are reported with slot and the attempt's own ad
                    // unit index.
                    if (listener != null) {
                        ((AppAdEventHandler) listener).reportClicked(InterstitialAdType.ADMOBNATIVEINTERSTITIAL, slot, index);
                    }
                }

                @Override
                public void onAdClosed() {
                    // dialog is assigned only in show, so this relies on show having run.
                    dialog.dismiss();
                    nativeAd = null;
                    // Reload from the first ad unit
                    loadAd(context, 0);
                    if (listener != null) {
                        ((AppAdEventHandler) listener).reportClosed(InterstitialAdType.ADMOBNATIVEINTERSTITIAL, slot, index);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    String failedAdUnitId = adUnitIds.get(index);
                    // Dropped so show cannot use an ad from an earlier load while the next unit is
                    // tried.
                    nativeAd = null;
                    // Try the next ad unit
                    loadAd(context, index + 1);
                }

                @Override
                public void onAdImpression() {
                    if (listener != null) {
                        ((AppAdEventHandler) listener).reportShowed(InterstitialAdType.ADMOBNATIVEINTERSTITIAL, slot, index);
                    }
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdOpened() {
                }
            });

            // Build the loader and the request, then load
            AdLoader adLoader = builder.build();
            AdRequestParts requestBuilder = new AdRequestParts();
            // Adds one fixed test device id to every request built here.
            requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestParcel request = new AdRequestParcel(requestBuilder);
            yu.c(adLoader.context);
            // When both checks return true, the load goes to AdExecutors.BACKGROUND and the method
            // returns. Otherwise the load is made directly below.
            if ((Boolean) iw.a.e()) {
                qu flag = yu.Z7;
                if ((Boolean) s.d.c.a(flag)) {
                    AdExecutors.BACKGROUND.execute(new LoadAdTask(adLoader, request));
                    return;
                }
            }
            try {
                // Direct path: the request parcel is created for the loader's context and passed
                // to its service. A RemoteException is only logged and the load is not retried.
                adLoader.service.loadAd(adLoader.parcels.create(adLoader.context, request));
            } catch (RemoteException e) {
                AdLogger.e("Failed to load ad.", e);
            }
        }
    }

    /**
     * Shows nativeAd in a full-screen dialog that closes through its header, the close control.
     * Setting the ad on its view reports the impression, which the ad listener passes on as shown.
     */
    public final void show(Activity activity) {
        // Expects loadAd to have stored nativeAd first; the content view is built from it.
        contentView = NativeAds.inflate(activity, nativeAd);
        adView = contentView.findViewById(R.id.ad_view);
        // The touch listener returns false, so touches still reach the content's own handling.
        contentView.setOnTouchListener(new NoOpTouchListener(this));
        headerView = NativeAds.closeControl(activity);
        // Closing through the header dismisses, reloads and reports via DismissClickListener.
        headerView.setOnClickListener(new DismissClickListener(this, activity));
        dialog = NativeAds.dialog(activity, headerView, contentView);
        dialog.show();
    }
}
