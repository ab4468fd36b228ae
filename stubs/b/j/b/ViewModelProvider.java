/* Stand-in for androidx.lifecycle's ViewModelProvider: one view model per class per activity. */
package b.j.b;

import b.q.w;

public class ViewModelProvider {
    private final b.n.a.e_2 activity;

    ViewModelProvider(b.n.a.e_2 activity) {
        this.activity = activity;
    }

    public <T extends w> T a(Class<T> modelClass) {
        w model = activity.viewModels.get(modelClass);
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
