/* Stand-in for androidx.navigation's NavBackStackEntry: a destination on the back stack, with the
 * fragment shown for it. */
package androidx.navigation;

import androidx.fragment.app.Fragment;

public class NavBackStackEntry {
    private final NavDestination destination;
    /**
     * A field here; androidx entries hold no fragment.
     */
    public final Fragment fragment;

    public NavBackStackEntry(NavDestination destination, Fragment fragment) {
        this.destination = destination;
        this.fragment = fragment;
    }

    public NavDestination getDestination() {
        return destination;
    }
}
