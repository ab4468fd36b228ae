/*
 * Holds the pro-purchase state as observable LiveData, which starts at false until something sets
 * a new value.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProStateViewModel extends ViewModel {
    public MutableLiveData<Boolean> proState;

    public ProStateViewModel() {
        proState = new MutableLiveData<>();
        proState.setValue(new Boolean(false));
    }
}
