/* Stand-in for the Mobile Ads background executor holder (an unnamed SDK internal). */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
}
