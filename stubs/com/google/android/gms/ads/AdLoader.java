/* Stand-in for the Mobile Ads native ad loader. The builder AdLoader.Builder(context, unit) takes
   the loaded listener forNativeAd(...), options through service.setNativeAdOptions(...) and the
   ad listener withAdListener(...); build() builds. The load is
   service.loadAd(parcels.create(context, request)): through the main looper it hands a placeholder
   native ad to the loaded listener, or reports onAdFailedToLoad(LoadAdError) to the ad listener
   for a no-fill unit. Service and ParcelFactory stand for the SDK's unnamed internals. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public class AdLoader {
    public final Context context;
    public final ParcelFactory parcels = new ParcelFactory();
    public final Service service;

    public AdLoader(Context context, Service service) {
        this.context = context;
        this.service = service;
    }

    /** Turns a request into what the service loads; the stand-in needs only the request. */
    public static class ParcelFactory {
        public AdRequestParcel create(Context context, AdRequestParcel request) {
            return request;
        }
    }

    /** Holds what the builder was given and runs the load. */
    public static class Service {
        public final String unitId;
        public NativeAd.OnNativeAdLoadedListener loadedListener;
        public AdListener adListener = new AdListener() {
        };
        public NativeAdOptionsParcel options;

        public Service(String unitId) {
            this.unitId = unitId;
        }

        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
            this.options = options;
        }

        public void loadAd(AdRequestParcel request) throws RemoteException {
            AdListener listener = adListener;
            NativeAd.OnNativeAdLoadedListener loaded = loadedListener;
            PlaceholderAd.post(() -> {
                if (LoadAdError.noFillUnitIds.contains(unitId)) {
                    listener.onAdFailedToLoad(new LoadAdError(unitId));
                } else {
                    loaded.onNativeAdLoaded(new NativeAd(unitId, listener));
                }
            });
        }
    }

    public static class Builder {
        public final Context context;
        public final Service service;

        public Builder(Context context, String unitId) {
            this.context = context;
            this.service = new Service(unitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener loadedListener) {
            service.loadedListener = loadedListener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            service.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, service);
        }
    }
}
