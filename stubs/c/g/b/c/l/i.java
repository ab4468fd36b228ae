/* Stand-in for the Play Services task: completed once through its source (j), never failed; an
   on-complete listener runs on completion, or at once when the task is already done. */
package c.g.b.c.l;

import java.util.ArrayList;
import java.util.List;

public class i<T> {
    public T result;
    boolean done;
    final List<d_2<T>> listeners = new ArrayList<>();

    public void b(d_2<T> listener) {
        if (done) {
            listener.a(this);
        } else {
            listeners.add(listener);
        }
    }

    /** Successful, which here is the same as done. */
    public boolean n() {
        return done;
    }
}
