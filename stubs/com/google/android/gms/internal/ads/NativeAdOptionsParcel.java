/* Stand-in for the Mobile Ads native ad options parcel (an unnamed SDK internal). Nothing is
   served, so the options (version, image urls, image orientation, several images, AdChoices
   placement, video options, custom mute, media aspect ratio) are accepted and not acted on. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;

public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImages, int imageOrientation,
                                 boolean multipleImages, int adChoicesPlacement,
                                 VideoOptionsParcel videoOptions, boolean customMuteThisAd,
                                 int mediaAspectRatio) {
    }
}
