/*
 * Touch listener that consumes nothing: it returns false, so every touch goes on to the view's own
 * handling.
 */
package app.interstitial;

import android.view.MotionEvent;
import android.view.View;

public class NoOpTouchListener implements View.OnTouchListener {
    public NoOpTouchListener(NativeInterstitial nativeInterstitial) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
