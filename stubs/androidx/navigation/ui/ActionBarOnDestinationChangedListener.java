/* Stand-in for androidx.navigation.ui's ActionBarOnDestinationChangedListener: titles the action
 * bar from the destination's label and shows the up button below the top level. */
package androidx.navigation.ui;

import android.app.ActionBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    private final AppCompatActivity activity;
    private final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination) {
        ActionBar actionBar = activity.getActionBar();
        // A missing action bar is skipped here; androidx throws IllegalStateException and uses the
        // support action bar, not getActionBar.
        if (actionBar == null) {
            return;
        }
        if (destination.label != null) {
            actionBar.setTitle(destination.label);
        }
        actionBar.setDisplayHomeAsUpEnabled(
                !NavigationUI.matchDestinations(destination, configuration.mTopLevelDestinations));
    }
}
