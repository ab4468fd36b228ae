/* Stand-in for the Mobile Ads app-open ad: b(...) loads a placeholder, d(Activity) shows it in a
   full-screen dialog (see c.g.b.c.a.PlaceholderAd). */
package c.g.b.c.a.v;

import android.app.Activity;
import android.content.Context;

import c.g.b.c.a.PlaceholderAd;
import c.g.b.c.a.f;

public class a_2 extends PlaceholderAd {
    public a_2(String unitId) {
        super(unitId);
    }

    public static void b(Context context, String unitId, f request, c.g.b.c.a.a0.b_2 loadCallback) {
        answer(new a_2(unitId), loadCallback);
    }

    public void d(Activity activity) {
        show(activity);
    }
}
