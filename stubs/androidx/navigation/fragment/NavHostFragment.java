/* Stand-in for androidx.navigation's NavHostFragment: the <fragment> that a layout declares with
 * app:navGraph. It owns the navigation controller; its child manager holds the screen shown. */
package androidx.navigation.fragment;

import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

public class NavHostFragment extends Fragment {
    public NavController controller;
    private int graphId;

    @Override
    public void onInflate(AttributeSet attrs) {
        graphId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "navGraph", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout host = new FrameLayout(getContext());
        host.setId(containerId);
        // The controller is made with the view here, so it is null before onCreateView; androidx
        // makes it in onCreate.
        controller = new NavController(getActivity(), NavGraph.parse(getContext(), graphId), host,
                getChildFragmentManager().getFragments());
        return host;
    }

    /** Shows the graph's start destination once the activity has started. */
    @Override
    public void onHostStarted() {
        // The start destination is shown once the host starts here; androidx navigates to it as
        // soon as onCreate sets the graph.
        if (controller.mBackStack.isEmpty()) {
            controller.navigate(controller.mGraph.mStartDestId, null, null);
        }
    }

    /** Goes back while more than one destination is on the stack. */
    @Override
    public boolean onHostBackPressed() {
        int destinations = 0;
        for (NavBackStackEntry entry : controller.mBackStack) {
            if (entry.fragment != null) {
                destinations++;
            }
        }
        return destinations > 1
                && controller.popBackStack(controller.getCurrentDestination().mId, true)
                && controller.dispatchOnDestinationChanged();
    }
}
