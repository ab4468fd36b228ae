/* Stand-in for the Mobile Ads native ad options parcel. Nothing is served, so the options (version,
   image urls, image orientation, several images, AdChoices placement, video options, custom mute,
   media aspect ratio) are accepted and not acted on. */
package c.g.b.c.h.a;

import c.g.b.c.a.z.a.f3;

public class kx {
    public kx(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, f3 videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
