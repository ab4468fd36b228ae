/* Stand-in for androidx.navigation's NavController: follows graph actions and destination ids,
 * shows each destination's fragment in the host's view and keeps the back stack (mBackStack). */
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class NavController {
    public final Context mContext;
    public final Activity mActivity;
    public final NavGraph mGraph;
    /** The back stack; the graph itself lies at its bottom. */
    public final ArrayDeque<NavBackStackEntry> mBackStack = new ArrayDeque<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private final ViewGroup container;
    private final List<Fragment> shown;

    /** shown is the host's list of fragments, kept holding the current one. */
    public NavController(Activity activity, NavGraph graph, ViewGroup container, List<Fragment> shown) {
        this.mContext = activity;
        this.mActivity = activity;
        this.mGraph = graph;
        this.container = container;
        this.shown = shown;
    }

    /**
     * Navigates to the destination of an action reachable from here, or to a destination id. An
     * action with popUpTo first pops the back stack down to that destination. The app passes no
     * navigation options.
     */
    public void navigate(int id, Bundle args, Object navOptions) {
        // navOptions is never read here, unlike androidx, which applies its popUpTo, single-top
        // and animation settings.
        NavDestination current = mBackStack.isEmpty() ? mGraph : mBackStack.peekLast().getDestination();
        Integer target = null;
        Integer popUpTo = null;
        boolean inclusive = false;
        for (NavDestination node = current; node != null && target == null; node = node.mParent) {
            target = node.actions.get(id);
            popUpTo = node.popUpTo.get(id);
            inclusive = node.popUpToInclusive.contains(id);
        }
        NavDestination destination = find(target != null ? target : id);
        if (destination == null) {
            throw new IllegalArgumentException("No destination or action "
                    + NavDestination.getDisplayName(mContext, id) + " in the graph");
        }
        if (popUpTo != null) {
            pop(popUpTo, inclusive);
        }
        if (mBackStack.isEmpty()) {
            // Only the root graph is pushed beneath here; androidx also pushes each nested graph
            // that holds the destination.
            mBackStack.add(new NavBackStackEntry(mGraph, null));
        }
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + destination.className, e);
        }
        fragment.setArguments(args);
        fragment.containerId = container.getId();
        // Only onAttach, onCreate and then onCreateView run here; androidx also starts and resumes
        // the fragment.
        fragment.onAttach(mActivity);
        fragment.onCreate(null);
        hideCurrent();
        mBackStack.add(new NavBackStackEntry(destination, fragment));
        showCurrent();
        dispatchOnDestinationChanged();
    }

    /** The destination shown, or null before the first navigation. */
    public NavDestination getCurrentDestination() {
        return mBackStack.isEmpty() ? null : mBackStack.peekLast().getDestination();
    }

    /**
     * Pops entries down to the destination with this id (and that one too when inclusive), then
     * shows the entry left on top. False when the id is not on the stack or nothing would remain.
     */
    public boolean popBackStack(int destinationId, boolean inclusive) {
        // Here nothing is popped when the stack would empty, and no listener is told; androidx
        // pops first, then dispatches the change and returns false only when the stack is left
        // empty.
        if (!pop(destinationId, inclusive)) {
            return false;
        }
        showCurrent();
        return true;
    }

    /** Pops as popBackStack does, but leaves the entry on top unshown. */
    private boolean pop(int destinationId, boolean inclusive) {
        int keep = -1;
        int index = 0;
        for (NavBackStackEntry entry : mBackStack) {
            if (entry.getDestination().mId == destinationId) {
                keep = inclusive ? index : index + 1;
            }
            index++;
        }
        if (keep < 1 || keep >= mBackStack.size()) {
            return false;
        }
        hideCurrent();
        while (mBackStack.size() > keep) {
            NavBackStackEntry entry = mBackStack.removeLast();
            if (entry.fragment != null) {
                entry.fragment.onDestroy();
            }
        }
        return true;
    }

    /** Tells the destination listeners; true while the back stack is not empty. */
    public boolean dispatchOnDestinationChanged() {
        if (mBackStack.isEmpty()) {
            return false;
        }
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, getCurrentDestination());
        }
        return true;
    }

    /** Adds a destination listener and tells it of the current destination at once. */
    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (getCurrentDestination() != null) {
            listener.onDestinationChanged(this, getCurrentDestination());
        }
    }

    /** The destination with this id, searched breadth first from the graph. */
    private NavDestination find(int id) {
        ArrayDeque<NavDestination> queue = new ArrayDeque<>();
        queue.add(mGraph);
        while (!queue.isEmpty()) {
            NavDestination node = queue.poll();
            if (node.mId == id) {
                return node;
            }
            if (node instanceof NavGraph) {
                queue.addAll(((NavGraph) node).children);
            }
        }
        return null;
    }

    private void hideCurrent() {
        Fragment fragment = mBackStack.isEmpty() ? null : mBackStack.peekLast().fragment;
        if (fragment != null && fragment.view != null) {
            fragment.onDestroyView();
            container.removeView(fragment.view);
            fragment.view = null;
        }
        shown.clear();
    }

    private void showCurrent() {
        Fragment fragment = mBackStack.peekLast().fragment;
        if (fragment == null) {
            return;
        }
        shown.add(fragment);
        View view = fragment.onCreateView(mActivity.getLayoutInflater(), container, null);
        fragment.view = view;
        container.addView(view);
    }

    /** Told each time the destination shown changes. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination);
    }
}
