/* Stand-in for androidx.lifecycle's LifecycleEventObserver: told of each lifecycle event. */
package b.q;

public interface h {
    void d(j owner, f.a_2 event);
}
