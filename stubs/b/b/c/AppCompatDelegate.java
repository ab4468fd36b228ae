/* Stand-in for androidx.appcompat's AppCompatDelegate: sets a toolbar as the action bar. */
package b.b.c;

import android.app.Activity;
import android.widget.Toolbar;

public class AppCompatDelegate {
    private final Activity activity;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void y(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
