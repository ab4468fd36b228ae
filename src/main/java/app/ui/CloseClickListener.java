/*
 * Click handler that finishes the given MainActivity, closing that screen whichever view was
 * tapped.
 */
package app.ui;

import android.view.View;

import com.ralterix.smoothieapp.MainActivity;

public class CloseClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
