/* Stand-in for androidx.navigation.ui's ActionBarOnDestinationChangedListener: titles the action
 * bar from the destination's label and shows the up button below the top level. */
package b.t.r;

import android.app.ActionBar;

import b.t.DestinationListener;
import b.t.e_2;
import b.t.g;

public class b_2 implements DestinationListener {
    private final b.b.c.i activity;
    private final c_2 configuration;

    public b_2(b.b.c.i activity, c_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(e_2 controller, g destination) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar == null) {
            return;
        }
        if (destination.label != null) {
            actionBar.setTitle(destination.label);
        }
        actionBar.setDisplayHomeAsUpEnabled(!b.j.b.e_2.H(destination, configuration.a));
    }
}
