/* Stand-in for androidx.navigation's Navigation: finds the navigation controller of a host. */
package androidx.navigation;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

public class Navigation {
    /** The navigation controller of the host that the activity holds in the view with this id. */
    public static NavController findNavController(Activity activity, int viewId) {
        // Looked up through the fragment manager here; androidx reads the controller tagged on the
        // view.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(viewId);
        if (host == null) {
            throw new IllegalStateException("No navigation host in view " + viewId + " of " + activity);
        }
        return host.controller;
    }
}
