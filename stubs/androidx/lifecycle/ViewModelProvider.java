/* Stand-in for androidx.lifecycle's ViewModelProvider: one view model per class per activity. */
package androidx.lifecycle;

import androidx.fragment.app.FragmentActivity;

public class ViewModelProvider {
    private final FragmentActivity activity;

    /**
     * Package-private here; androidx's constructors are public and take a ViewModelStoreOwner.
     */
    ViewModelProvider(FragmentActivity activity) {
        this.activity = activity;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        ViewModel model = activity.viewModels.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            activity.viewModels.put(modelClass, model);
        }
        return modelClass.cast(model);
    }
}
