/* Stand-in for the Mobile Ads request, built by AdRequest.Builder; it carries nothing the stand-in
   reads. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
