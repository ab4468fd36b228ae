/* Stand-in for androidx.navigation.ui's NavigationUI: a navigation view that navigates, and the
 * top-level check. */
package androidx.navigation.ui;

import android.view.ViewParent;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

import java.util.Set;

public class NavigationUI {
    /** Menu picks navigate to the item's id, then the drawer holding the view closes. */
    public static void setupWithNavController(final NavigationView view, final NavController controller) {
        // Here no menu item is checked as destinations change, and navigate gets no options;
        // androidx does both, navigating single-top with animations.
        view.setNavigationItemSelectedListener(item -> {
            controller.navigate(item.getItemId(), null, null);
            ViewParent parent = view.getParent();
            if (parent instanceof DrawerLayout) {
                ((DrawerLayout) parent).closeDrawer(view, true);
            }
            return true;
        });
    }

    /** True when the destination or one of its parents is in the set. */
    public static boolean matchDestinations(NavDestination destination, Set<Integer> destinationIds) {
        for (NavDestination node = destination; node != null; node = node.mParent) {
            if (destinationIds.contains(node.mId)) {
                return true;
            }
        }
        return false;
    }
}
