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

import b.t.e_2;
import b.t.h;

public class NavHostFragment extends Fragment {
    public e_2 controller;
    private int graphId;

    @Override
    public void onInflate(AttributeSet attrs) {
        graphId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "navGraph", 0);
    }

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout host = new FrameLayout(k());
        host.setId(containerId);
        controller = new e_2(g(), h.parse(k(), graphId), host, j().d());
        return host;
    }

    /** Shows the graph's start destination once the activity has started. */
    @Override
    public void onHostStarted() {
        if (controller.h.isEmpty()) {
            controller.e(controller.d.u, null, null);
        }
    }

    /** Goes back while more than one destination is on the stack. */
    @Override
    public boolean onHostBackPressed() {
        int destinations = 0;
        for (b.t.d_2 entry : controller.h) {
            if (entry.fragment != null) {
                destinations++;
            }
        }
        return destinations > 1 && controller.g(controller.d().m, true) && controller.b();
    }
}
