/* Stand-in for the Mobile Ads flag set: Z7 (load on a background executor) is off. */
package c.g.b.c.h.a;

import android.content.Context;

public class yu {
    public static final qu Z7 = new qu(false);

    /** Readies the flags for a context; the stand-in's flags are fixed, so there is nothing to do. */
    public static void c(Context context) {
    }
}
