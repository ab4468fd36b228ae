/* Stand-in for the Mobile Ads native ad: a placeholder with a headline naming its unit, a short
   body, a call to action and a solid icon. listener is the ad listener of the loader that made it
   (NativeAdView reports taps on the call to action to it). */
package c.g.b.c.a.c0;

import android.graphics.drawable.ColorDrawable;

import c.g.b.c.a.PlaceholderAd;
import c.g.b.c.h.a.s80;

public class b_2 {
    public final String unitId;
    public final c.g.b.c.a.c_2 listener;
    private final s80 icon = new s80(new ColorDrawable(0xFF1A73E8));

    public b_2(String unitId, c.g.b.c.a.c_2 listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    /** Body. */
    public String a() {
        return "A placeholder native ad.";
    }

    /** Call to action. */
    public String b() {
        return "Open";
    }

    /** Headline. */
    public String c() {
        return PlaceholderAd.headline(unitId);
    }

    /** Icon. */
    public Object d() {
        return icon;
    }

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
