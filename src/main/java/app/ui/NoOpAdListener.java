/*
 * Interstitial event listener that overrides nothing and ignores the activity it receives.
 */
package app.ui;

import app.ads.interstitial.InterstitialEventListener;

import com.ralterix.smoothieapp.MainActivity;

public class NoOpAdListener implements InterstitialEventListener {

    public NoOpAdListener(MainActivity activity) {
    }
}
