/* Stand-in for the Mobile Ads logger: h warns, e reports an error. */
package c.g.b.c.h.a;

import android.util.Log;

public class uf0 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
