/* Stand-in for androidx.lifecycle's LifecycleOwner: something that has a lifecycle. */
package b.q;

public interface j {
    f a();
}
