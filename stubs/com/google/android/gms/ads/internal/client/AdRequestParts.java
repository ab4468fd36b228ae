/* Stand-in for the Mobile Ads request parts (an unnamed SDK internal): testDeviceIds the test
   device ids. */
package com.google.android.gms.ads.internal.client;

import java.util.HashSet;
import java.util.Set;

public class AdRequestParts {
    public final Set<String> testDeviceIds = new HashSet<>();
}
