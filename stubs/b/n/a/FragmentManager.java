/* Stand-in for androidx.fragment's FragmentManager: the fragments an activity or fragment holds. */
package b.n.a;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final List<Fragment> fragments = new ArrayList<>();

    /** The fragment held in the view with this id, or null. */
    public Fragment a(int containerId) {
        for (Fragment fragment : fragments) {
            if (fragment.containerId == containerId) {
                return fragment;
            }
        }
        return null;
    }

    /** The fragments held, the shown one first. */
    public List<Fragment> d() {
        return fragments;
    }
}
