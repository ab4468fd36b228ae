/* Stand-in for androidx.lifecycle's Observer: receives each value a LiveData is set to. */
package b.q;

public interface q<T> {
    void a(T value);
}
