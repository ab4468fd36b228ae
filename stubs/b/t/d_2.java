/* Stand-in for androidx.navigation's NavBackStackEntry: a destination (a) on the back stack,
 * with the fragment shown for it. */
package b.t;

import androidx.fragment.app.Fragment;

public class d_2 {
    public final g a;
    public final Fragment fragment;

    public d_2(g destination, Fragment fragment) {
        this.a = destination;
        this.fragment = fragment;
    }
}
