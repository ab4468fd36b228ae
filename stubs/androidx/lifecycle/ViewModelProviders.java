/* Stand-in for androidx.lifecycle's ViewModelProviders: the view-model provider of an activity. */
package androidx.lifecycle;

import androidx.fragment.app.FragmentActivity;

public class ViewModelProviders {
    public static ViewModelProvider of(FragmentActivity activity) {
        // AndroidViewModel subclasses fail here; androidx's factory passes them the Application.
        return new ViewModelProvider(activity);
    }
}
