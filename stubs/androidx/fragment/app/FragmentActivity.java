/* Stand-in for androidx.fragment's FragmentActivity: an activity that hosts fragments, creates
 * those its layout declares with a <fragment> tag, has a lifecycle and keeps its view models. */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentActivity extends Activity implements LifecycleOwner {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final FragmentManager fragmentManager = new FragmentManager();
    private final ActivityLifecycle lifecycle = new ActivityLifecycle();
    /** One view model per class, shared by the activity and its fragments. */
    public final Map<Class<?>, ViewModel> viewModels = new HashMap<>();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String className = attrs.getAttributeValue(ANDROID, "name");
        int id = attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID);
        Fragment fragment;
        try {
            // Only android:name is read; FragmentActivity also accepts a class attribute for the
            // fragment's class.
            fragment = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + className, e);
        }
        fragment.containerId = id;
        fragmentManager.getFragments().add(fragment);
        fragment.onAttach(this);
        fragment.onInflate(attrs);
        fragment.onCreate(null);
        View view = fragment.onCreateView(getLayoutInflater(), (ViewGroup) parent, null);
        // A fragment whose onCreateView returns null makes this throw NullPointerException;
        // FragmentActivity throws IllegalStateException saying the fragment did not create a view.
        view.setId(id);
        fragment.view = view;
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.dispatch(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (Fragment fragment : fragmentManager.getFragments()) {
            fragment.onHostStarted();
        }
        lifecycle.dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.dispatch(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.dispatch(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.dispatch(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** A fragment that holds a back stack takes the press first; otherwise the activity ends. */
    @Override
    public void onBackPressed() {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.onHostBackPressed()) {
                return;
            }
        }
        finish();
    }

    /** The activity's lifecycle: keeps observers and tells the event observers each event. */
    private final class ActivityLifecycle extends Lifecycle {
        private final List<LifecycleObserver> observers = new ArrayList<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            // A new observer gets no catch-up events here; androidx's LifecycleRegistry replays
            // the events up to the current state to it.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        /** Tells every observer, including ones added while a previous event was being told. */
        void dispatch(Event event) {
            state = event.getTargetState();
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                // Only LifecycleEventObserver is called, so DefaultLifecycleObserver callbacks,
                // which androidx also delivers, never run here.
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(FragmentActivity.this, event);
                }
            }
        }
    }
}
