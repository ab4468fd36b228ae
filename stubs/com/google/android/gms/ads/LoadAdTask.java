/* Stand-in for the Mobile Ads background load task (an unnamed SDK internal): runs an ad loader's
   load for a request. */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.internal.ads.AdLogger;

public class LoadAdTask implements Runnable {
    public final AdLoader loader;
    public final AdRequestParcel request;

    public LoadAdTask(AdLoader loader, AdRequestParcel request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.service.loadAd(loader.parcels.create(loader.context, request));
        } catch (RemoteException e) {
            AdLogger.e("Failed to load ad.", e);
        }
    }
}
