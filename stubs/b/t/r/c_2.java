/* Stand-in for androidx.navigation.ui's AppBarConfiguration: the top-level destinations (a) and
 * the drawer (b) that up opens there. */
package b.t.r;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashSet;
import java.util.Set;

public class c_2 {
    public final Set<Integer> a;
    public final DrawerLayout b;

    /** The last two parameters (an up listener and a fallback) are not used by this app. */
    public c_2(Set<Integer> topLevelDestinations, DrawerLayout drawer, Object onNavigateUp, Object fallback) {
        this.a = topLevelDestinations;
        this.b = drawer;
    }

    public static class b_2 {
        public final Set<Integer> a = new HashSet<>();
        public DrawerLayout b;

        public b_2(int... topLevelDestinationIds) {
            for (int id : topLevelDestinationIds) {
                a.add(id);
            }
        }
    }
}
