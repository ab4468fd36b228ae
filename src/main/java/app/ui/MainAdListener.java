/*
 * Ad listener whose click, load, failure, open and close callbacks all do nothing; the activity
 * passed in is ignored, so attaching it changes nothing.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ralterix.smoothieapp.MainActivity;

public class MainAdListener extends AdListener {

    public MainAdListener(MainActivity activity) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }
}
