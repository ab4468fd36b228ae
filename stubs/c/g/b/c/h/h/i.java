/* Stand-in for the billing library's logger. */
package c.g.b.c.h.h;

import android.util.Log;

public class i {

    /** Logs a warning. */
    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }
}
