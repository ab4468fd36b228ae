/* Stand-in for androidx.lifecycle's MutableLiveData: LiveData whose value can be set. */
package b.q;

import androidx.lifecycle.LiveData;

public class p<T> extends LiveData<T> {
    /** Sets the value and tells every observer. */
    public void h(T value) {
        setValue(value);
    }
}
