/* Stand-in for androidx.lifecycle's MutableLiveData: LiveData whose value can be set. */
package androidx.lifecycle;

/**
 * Lacks androidx's postValue here.
 */
public class MutableLiveData<T> extends LiveData<T> {
    /** Sets the value and tells every observer. */
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
