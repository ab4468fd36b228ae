/* Stand-in for the Mobile Ads interstitial: b(...) loads a placeholder, a(Activity) shows it in a
   full-screen dialog (see c.g.b.c.a.PlaceholderAd). */
package c.g.b.c.a.a0;

import android.app.Activity;
import android.content.Context;

import c.g.b.c.a.PlaceholderAd;
import c.g.b.c.a.f;

public class a_2 extends PlaceholderAd {
    public a_2(String unitId) {
        super(unitId);
    }

    public static void b(Context context, String unitId, f request, b_2 loadCallback) {
        answer(new a_2(unitId), loadCallback);
    }

    public void a(Activity activity) {
        show(activity);
    }
}
