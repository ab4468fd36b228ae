/* Stand-in for the Mobile Ads logger (an unnamed SDK internal): w warns, e reports an error. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdLogger {
    public static void w(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
