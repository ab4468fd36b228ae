/* Stand-in for androidx.navigation's NavController: follows graph actions and destination ids,
 * shows each destination's fragment in the host's view and keeps the back stack (h). */
package b.t;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final Context a;
    public final Activity b_4;
    public final h d;
    /** The back stack; the graph itself lies at its bottom. */
    public final ArrayDeque<d_2> h = new ArrayDeque<>();
    private final List<DestinationListener> listeners = new ArrayList<>();
    private final ViewGroup container;
    private final List<Fragment> shown;

    /** shown is the host's list of fragments, kept holding the current one. */
    public e_2(Activity activity, h graph, ViewGroup container, List<Fragment> shown) {
        this.a = activity;
        this.b_4 = activity;
        this.d = graph;
        this.container = container;
        this.shown = shown;
    }

    /**
     * Navigates to the destination of an action reachable from here, or to a destination id. An
     * action with popUpTo first pops the back stack down to that destination.
     */
    public void e(int id, Bundle args, Object options) {
        g current = h.isEmpty() ? d : h.peekLast().a;
        Integer target = null;
        Integer popUpTo = null;
        boolean inclusive = false;
        for (g node = current; node != null && target == null; node = node.l) {
            target = node.actions.get(id);
            popUpTo = node.popUpTo.get(id);
            inclusive = node.popUpToInclusive.contains(id);
        }
        g destination = find(target != null ? target : id);
        if (destination == null) {
            throw new IllegalArgumentException("No destination or action " + g.i(a, id) + " in the graph");
        }
        if (popUpTo != null) {
            pop(popUpTo, inclusive);
        }
        if (h.isEmpty()) {
            h.add(new d_2(d, null));
        }
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + destination.className, e);
        }
        fragment.o_2 = args;
        fragment.containerId = container.getId();
        fragment.onAttach(b_4);
        fragment.M(null);
        hideCurrent();
        h.add(new d_2(destination, fragment));
        showCurrent();
        b();
    }

    /** The destination shown, or null before the first navigation. */
    public g d() {
        return h.isEmpty() ? null : h.peekLast().a;
    }

    /**
     * Pops entries down to the destination with this id (and that one too when inclusive), then
     * shows the entry left on top. False when the id is not on the stack or nothing would remain.
     */
    public boolean g(int destinationId, boolean inclusive) {
        if (!pop(destinationId, inclusive)) {
            return false;
        }
        showCurrent();
        return true;
    }

    /** Pops as g does, but leaves the entry on top unshown. */
    private boolean pop(int destinationId, boolean inclusive) {
        int keep = -1;
        int index = 0;
        for (d_2 entry : h) {
            if (entry.a.m == destinationId) {
                keep = inclusive ? index : index + 1;
            }
            index++;
        }
        if (keep < 1 || keep >= h.size()) {
            return false;
        }
        hideCurrent();
        while (h.size() > keep) {
            d_2 entry = h.removeLast();
            if (entry.fragment != null) {
                entry.fragment.Q();
            }
        }
        return true;
    }

    /** Tells the destination listeners; true while the back stack is not empty. */
    public boolean b() {
        if (h.isEmpty()) {
            return false;
        }
        for (DestinationListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, d());
        }
        return true;
    }

    /** Adds a destination listener and tells it of the current destination at once. */
    public void a(DestinationListener listener) {
        listeners.add(listener);
        if (d() != null) {
            listener.onDestinationChanged(this, d());
        }
    }

    /** The destination with this id, searched breadth first from the graph. */
    private g find(int id) {
        ArrayDeque<g> queue = new ArrayDeque<>();
        queue.add(d);
        while (!queue.isEmpty()) {
            g node = queue.poll();
            if (node.m == id) {
                return node;
            }
            if (node instanceof h) {
                queue.addAll(((h) node).children);
            }
        }
        return null;
    }

    private void hideCurrent() {
        Fragment fragment = h.isEmpty() ? null : h.peekLast().fragment;
        if (fragment != null && fragment.view != null) {
            fragment.R();
            container.removeView(fragment.view);
            fragment.view = null;
        }
        shown.clear();
    }

    private void showCurrent() {
        Fragment fragment = h.peekLast().fragment;
        if (fragment == null) {
            return;
        }
        shown.add(fragment);
        View view = fragment.P(b_4.getLayoutInflater(), container, null);
        fragment.view = view;
        container.addView(view);
    }
}
