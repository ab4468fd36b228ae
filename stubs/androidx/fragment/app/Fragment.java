/* Stand-in for androidx.fragment's Fragment: a screen part with its own view, hosted by a
 * FragmentActivity. The host calls onAttach, onCreate, onCreateView, onDestroyView and
 * onDestroy. */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The id of the view that holds this fragment's view. */
    public int containerId;
    /** The view onCreateView returned, while it exists. */
    public View view;
    private Bundle arguments;
    private FragmentActivity activity;
    private final FragmentManager childManager = new FragmentManager();

    public void onAttach(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    /** Called when a layout declares this fragment, with the tag's attributes. */
    public void onInflate(AttributeSet attrs) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    /** Called once the hosting activity has started. */
    public void onHostStarted() {
    }

    /** Lets the fragment take the back press; true when it did. */
    public boolean onHostBackPressed() {
        return false;
    }

    /** The arguments the fragment was created with, or null. */
    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public Resources getResources() {
        // Without a host this throws NullPointerException; Fragment throws IllegalStateException
        // when it is not attached.
        return activity.getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public FragmentManager getChildFragmentManager() {
        return childManager;
    }
}
