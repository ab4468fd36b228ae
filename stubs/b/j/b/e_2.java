/* Stand-in for the androidx helpers the app reaches through one class: Navigation.findNavController,
 * NavigationUI.setupWithNavController, ViewModelProviders.of and NavigationUI's top-level check. */
package b.j.b;

import android.app.Activity;
import android.view.ViewParent;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;

import java.util.Set;

public class e_2 {
    /** The navigation controller of the host that the activity holds in the view with this id. */
    public static b.t.e_2 r(Activity activity, int viewId) {
        NavHostFragment host = (NavHostFragment) ((b.n.a.e_2) activity).w().a(viewId);
        if (host == null) {
            throw new IllegalStateException("No navigation host in view " + viewId + " of " + activity);
        }
        return host.controller;
    }

    /** Menu picks navigate to the item's id, then the drawer holding the view closes. */
    public static void c0(final NavigationView view, final b.t.e_2 controller) {
        view.setNavigationItemSelectedListener(item -> {
            controller.e(item.getItemId(), null, null);
            ViewParent parent = view.getParent();
            if (parent instanceof DrawerLayout) {
                ((DrawerLayout) parent).b(view, true);
            }
            return true;
        });
    }

    public static ViewModelProvider K(b.n.a.e_2 activity) {
        return new ViewModelProvider(activity);
    }

    /** True when the destination or one of its parents is in the set. */
    public static boolean H(b.t.g destination, Set<Integer> ids) {
        for (b.t.g node = destination; node != null; node = node.l) {
            if (ids.contains(node.m)) {
                return true;
            }
        }
        return false;
    }
}
