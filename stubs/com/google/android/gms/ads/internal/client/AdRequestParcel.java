/* Stand-in for the Mobile Ads request parcel (an unnamed SDK internal), made from its parts. */
package com.google.android.gms.ads.internal.client;

public class AdRequestParcel {
    public final AdRequestParts parts;

    public AdRequestParcel(AdRequestParts parts) {
        this.parts = parts;
    }
}
