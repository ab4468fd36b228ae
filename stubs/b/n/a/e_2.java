/* Stand-in for androidx.fragment's FragmentActivity: an activity that hosts fragments, creates
 * those its layout declares with a <fragment> tag, has a lifecycle and keeps its view models. */
package b.n.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.q.f;
import b.q.j;
import b.q.w;

import java.util.HashMap;
import java.util.Map;

public class e_2 extends Activity implements j {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final FragmentManager fragmentManager = new FragmentManager();
    private final f lifecycle = new f();
    /** One view model per class, shared by the activity and its fragments. */
    public final Map<Class<?>, w> viewModels = new HashMap<>();

    public FragmentManager w() {
        return fragmentManager;
    }

    @Override
    public f a() {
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
            fragment = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + className, e);
        }
        fragment.containerId = id;
        fragmentManager.d().add(fragment);
        fragment.onAttach(this);
        fragment.onInflate(attrs);
        fragment.M(null);
        View view = fragment.P(getLayoutInflater(), (ViewGroup) parent, null);
        view.setId(id);
        fragment.view = view;
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.dispatch(this, f.a_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (Fragment fragment : fragmentManager.d()) {
            fragment.onHostStarted();
        }
        lifecycle.dispatch(this, f.a_2.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.dispatch(this, f.a_2.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.dispatch(this, f.a_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.dispatch(this, f.a_2.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.dispatch(this, f.a_2.ON_DESTROY);
        super.onDestroy();
    }

    /** A fragment that holds a back stack takes the press first; otherwise the activity ends. */
    @Override
    public void onBackPressed() {
        for (Fragment fragment : fragmentManager.d()) {
            if (fragment.onHostBackPressed()) {
                return;
            }
        }
        finish();
    }
}
