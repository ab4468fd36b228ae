/* Stand-in for androidx.fragment's FragmentManager: the fragments an activity or fragment holds. */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final List<Fragment> fragments = new ArrayList<>();

    /** The fragment held in the view with this id, or null. */
    public Fragment findFragmentById(int containerId) {
        // Searches from the first fragment added; androidx searches the most recently added first.
        for (Fragment fragment : fragments) {
            if (fragment.containerId == containerId) {
                return fragment;
            }
        }
        return null;
    }

    /** The fragments held, the shown one first. */
    public List<Fragment> getFragments() {
        return fragments;
    }
}
