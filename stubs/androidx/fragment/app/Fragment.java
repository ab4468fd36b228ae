/* Stand-in for androidx.fragment's Fragment: a screen part with its own view, hosted by a
 * b.n.a.e_2 activity. The host calls onAttach, M (create), P (create view), R (destroy view)
 * and Q (destroy). */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.n.a.FragmentManager;

public class Fragment {
    /** The arguments the fragment was created with, or null. */
    public Bundle o_2;
    /** The id of the view that holds this fragment's view. */
    public int containerId;
    /** The view P returned, while it exists. */
    public View view;
    private b.n.a.e_2 activity;
    private final FragmentManager childManager = new FragmentManager();

    public void onAttach(Activity activity) {
        this.activity = (b.n.a.e_2) activity;
    }

    /** Called when a layout declares this fragment, with the tag's attributes. */
    public void onInflate(AttributeSet attrs) {
    }

    public void M(Bundle savedInstanceState) {
    }

    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void R() {
    }

    public void Q() {
    }

    /** Called once the hosting activity has started. */
    public void onHostStarted() {
    }

    /** Lets the fragment take the back press; true when it did. */
    public boolean onHostBackPressed() {
        return false;
    }

    public b.n.a.e_2 g() {
        return activity;
    }

    public android.content.Context k() {
        return activity;
    }

    public Resources v() {
        return activity.getResources();
    }

    public String A(int resId) {
        return v().getString(resId);
    }

    public void v0(Intent intent) {
        activity.startActivity(intent);
    }

    public FragmentManager j() {
        return childManager;
    }
}
