/* Stand-in for androidx.lifecycle's Observer: receives each value a LiveData is set to. */
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
