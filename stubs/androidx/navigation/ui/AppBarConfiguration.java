/* Stand-in for androidx.navigation.ui's AppBarConfiguration: the top-level destinations and the
 * drawer that up opens there. */
package androidx.navigation.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashSet;
import java.util.Set;

public class AppBarConfiguration {
    public final Set<Integer> mTopLevelDestinations;
    public final DrawerLayout mDrawerLayout;

    /** The last two parameters (an up listener and a fallback) are not used by this app. */
    public AppBarConfiguration(Set<Integer> topLevelDestinations, DrawerLayout drawerLayout,
                               Object onNavigateUpListener, Object fallbackOnNavigateUpListener) {
        this.mTopLevelDestinations = topLevelDestinations;
        this.mDrawerLayout = drawerLayout;
    }

    /**
     * This builder has no setters or build method, unlike androidx's; its fields are set directly.
     */
    public static class Builder {
        public final Set<Integer> mTopLevelDestinations = new HashSet<>();
        public DrawerLayout mDrawerLayout;

        public Builder(int... topLevelDestinationIds) {
            for (int id : topLevelDestinationIds) {
                mTopLevelDestinations.add(id);
            }
        }
    }
}
