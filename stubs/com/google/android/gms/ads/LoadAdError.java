/* Stand-in for the Mobile Ads load error. Also holds the units that answer "no fill". */
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class LoadAdError extends AdError {
    /** Ad unit ids whose loads fail with no fill; empty, so every load fills unless a test adds. */
    public static final Set<String> noFillUnitIds = new HashSet<>();

    /**
     * Takes only a unit id, unlike the SDK's five-argument constructor.
     */
    public LoadAdError(String adUnitId) {
        super(3, "No fill for " + adUnitId);
    }
}
